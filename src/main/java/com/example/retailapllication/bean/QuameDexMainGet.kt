package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Wrapper for a bundle offer reply; every field may be null.
 */
class QuameDexMainGet {
    @YRKXK("response")
    var response: String?=null

    @YRKXK("statusCode")
    var statusCode:Int?=null

    @YRKXK("data")
    var data:List<QuameDexMainRes>?=null
}
