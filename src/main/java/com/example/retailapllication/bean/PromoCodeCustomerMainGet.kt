/*
 * Holds a JSON reply, filled by Gson, with a nullable list of PromoCodeCustomerMainRes entries
 * plus response text and status code.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class PromoCodeCustomerMainGet {
    @SerializedName("data")
    var data: List<PromoCodeCustomerMainRes?>? = null
    @SerializedName("response")
    var response: String? = null
    @SerializedName("statusCode")
    var statusCode: Int? = null
}
