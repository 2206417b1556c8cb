/*
 * Envelope that Gson fills with a list of offer records, a response text and a numeric status
 * code.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class LoyatyPointsMainData {
    @SerializedName("data")
    var data: List<LoyatyPointsMainGet>? = null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null
}
