package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Status envelope. OrderDetails items stay untyped as Any.
 */
class CommonDataPaymentMode {
    @YRKXK("OrderDetails")
    var orderDetails: List<Any>? = null

    @YRKXK("response")
    var response: String? = null

    @YRKXK("statusCode")
    var statusCode: Int? = null
}
