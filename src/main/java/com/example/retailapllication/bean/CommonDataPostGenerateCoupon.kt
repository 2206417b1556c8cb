package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Reply to coupon generation; customerDtl lists each customer with the code issued to them.
 */
class CommonDataPostGenerateCoupon {
    @YRKXK("BrEmail")
    var brEmail: Any? = null

    @YRKXK("BrName")
    var brName: String? = null

    @YRKXK("CustomerDtl")
    var customerDtl: List<CommonDataPostGenerateCouponRes>? = null

    @YRKXK("Description")
    var description: String? = null

    @YRKXK("MinPurchase")
    var minPurchase: Double? = null

    @YRKXK("MinQty")
    var minQty: Int? = null

    @YRKXK("response")
    var response: String? = null

    @YRKXK("statusCode")
    var statusCode: Int? = null
}
