package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Response wrapper for sales offers, where the data list is null when the key is absent.
 */
class SalesWiseOfferMainGet {
    @YRKXK(value = "data")
    var data: List<SalesWiseOfferMainRes>? = null

    @YRKXK(value = "response")
    var response: String? = null

    @YRKXK(value = "statusCode")
    var statusCode: Int? = null
}
