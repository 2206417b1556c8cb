/*
 * One customer entry with a coupon code and mobile number; email and name are typed Any, so Gson
 * stores whatever JSON value arrives under those keys.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class CommonDataPostGenerateCouponRes {
    @SerializedName("CouponCode")
    var couponCode: String? = null

    @SerializedName("CustEmail")
    var custEmail: Any? = null

    @SerializedName("CustMobile")
    var custMobile: String? = null

    @SerializedName("CustName")
    var custName: Any? = null
}
