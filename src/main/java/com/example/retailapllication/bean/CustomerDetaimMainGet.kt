package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Every field defaults to null, so a caller must null-check customerDetails and statusCode before
 * use.
 */
class CustomerDetaimMainGet {
    @YRKXK("CustomerDetails")
    var customerDetails : MutableList<CustomerDetaimMainRes>? = null

    @YRKXK("response")
    var response: String? = null

    @YRKXK("statusCode")
    var statusCode: Int? = null

}
