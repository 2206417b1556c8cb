/*
 * A Gson envelope holding a list of pricing entries plus the server's status code and response
 * string.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class PricingTypeMainGet {
    @SerializedName("data")
    var data: List<PricingTypeMainRes>? = null
    @SerializedName("response")
    var response: String? = null
    @SerializedName("statusCode")
    var statusCode: Int? = null
}
