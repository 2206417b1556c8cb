/*
 * Gson target for a response envelope whose data list holds SalesScreenMobProdMainRes items, plus
 * response text and numeric status code.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class SalesScreenMobProdMain {
    @SerializedName(value = "data")
    var data: List<SalesScreenMobProdMainRes>? = null

    @SerializedName(value = "response")
    var response: String? = null

    @SerializedName(value = "statusCode")
    var statusCode: Int? = null

}
