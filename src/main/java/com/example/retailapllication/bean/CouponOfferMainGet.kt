package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Envelope for the coupon offer list.
 */
class CouponOfferMainGet {
    @YRKXK("data")
    var data: List<CouponOfferMainRes>? = null

    @YRKXK("response")
    var response: String? = null

    @YRKXK("statusCode")
    var statusCode: Int? = null
}
