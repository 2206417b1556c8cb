/*
 * Gson wrapper for the offer list response: response text, status code and QuameDexMainRes
 * entries, each left null when absent.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class QuameDexMainGet {
    @SerializedName("response")
    var response: String?=null

    @SerializedName("statusCode")
    var statusCode:Int?=null

    @SerializedName("data")
    var data:List<QuameDexMainRes>?=null
}
