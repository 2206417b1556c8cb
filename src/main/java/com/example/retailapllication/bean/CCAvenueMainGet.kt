/*
 * Wraps the CCAvenue options reply: a status code, a response text and a list of CCAvenueMainRes
 * entries.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class CCAvenueMainGet {

    @JsonName("data")
    var data: List<CCAvenueMainRes>? = null

    @JsonName("response")
    var response: String? = null

    @JsonName("statusCode")
    var statusCode: Int? = null
}
