/*
 * Gson response wrapper pairing a status code and a response string with an untyped list under
 * OrderDetails.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class CommonDataPaymentMode {
    @SerializedName("OrderDetails")
    var orderDetails: List<Any>? = null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null
}
