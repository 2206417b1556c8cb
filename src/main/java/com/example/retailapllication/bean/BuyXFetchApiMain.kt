/*
 * Wraps the buy-X fetch response for Gson: a response text, a status code and a list of
 * BuyXFetchApiRes entries, each left null when its JSON key is absent.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class BuyXFetchApiMain {
    @SerializedName("response")
    var response:String?=null

    @SerializedName("statusCode")
    var statusCode:Int?=null

    @SerializedName("data")
    var data:List<BuyXFetchApiRes>?=null
}
