package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Response wrapper for product entries, with every field nullable because absent keys leave it
 * unset.
 */
class SalesScreenMobProdMain {
    @YRKXK(value = "data")
    var data: List<SalesScreenMobProdMainRes>? = null

    @YRKXK(value = "response")
    var response: String? = null

    @YRKXK(value = "statusCode")
    var statusCode: Int? = null

}
