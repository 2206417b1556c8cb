package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Wrapper for a buy-X reply; every field may be null.
 */
class BuyXFetchApiMain {
    @YRKXK("response")
    var response:String?=null

    @YRKXK("statusCode")
    var statusCode:Int?=null

    @YRKXK("data")
    var data:List<BuyXFetchApiRes>?=null
}
