/*
 * Wraps a response whose "data" array Gson decodes into customer coupon rows, left null when
 * absent.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class CouponWiseOfferCustomerMainGet {

    @JsonName("data") var data: MutableList<CouponWiseOfferCustomerMainRes>? = null
}
