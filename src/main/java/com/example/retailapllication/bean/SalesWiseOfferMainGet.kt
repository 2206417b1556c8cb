/*
 * Gson target for a response envelope pairing sales-wise offer records with response text and
 * status code.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class SalesWiseOfferMainGet {
    @SerializedName(value = "data")
    var data: List<SalesWiseOfferMainRes>? = null

    @SerializedName(value = "response")
    var response: String? = null

    @SerializedName(value = "statusCode")
    var statusCode: Int? = null
}
