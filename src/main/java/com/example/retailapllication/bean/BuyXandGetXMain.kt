/*
 * Wraps the buy-X-get-X reply: a status code, a response text and the list of BuyXandGetXRes
 * entries.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class BuyXandGetXMain {
    @JsonName("data")
    var data: List<BuyXandGetXRes>? = null

    @JsonName("response")
    var response: String? = null

    @JsonName("statusCode")
    var statusCode: Int? = null
}
