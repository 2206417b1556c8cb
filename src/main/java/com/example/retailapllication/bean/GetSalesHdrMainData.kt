/*
 * Envelope for the sales-header reply: status code, response text and a list of GetSalesHdrMainRes
 * rows.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class GetSalesHdrMainData{
    @JsonName("data")
    var data: List<GetSalesHdrMainRes>? = null

    @JsonName("response")
    var response: String? = null

    @JsonName("statusCode")
    var statusCode: Int? = null
}
