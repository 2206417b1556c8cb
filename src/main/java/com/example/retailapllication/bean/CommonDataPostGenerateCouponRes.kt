package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One customer entry; name and email are Any, so they may arrive in non-string form.
 */
class CommonDataPostGenerateCouponRes {
    @YRKXK("CouponCode")
    var couponCode: String? = null

    @YRKXK("CustEmail")
    var custEmail: Any? = null

    @YRKXK("CustMobile")
    var custMobile: String? = null

    @YRKXK("CustName")
    var custName: Any? = null
}
