/*
 * Envelope pairing a status code and response text with a list of GetCodesMainGet entries.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class GetCodesMainData{
    @JsonName("data")
    var data: List<GetCodesMainGet>? = null

    @JsonName("response")
    var response: String? = null

    @JsonName("statusCode")
    var statusCode: Int? = null
}
