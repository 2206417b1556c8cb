/*
 * Gson response holding coupon terms (description, minimum purchase and quantity), branch name and
 * email, and a CustomerDtl list of CommonDataPostGenerateCouponRes entries, alongside a response
 * string and status code.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class CommonDataPostGenerateCoupon {
    @SerializedName("BrEmail")
    var brEmail: Any? = null

    @SerializedName("BrName")
    var brName: String? = null

    @SerializedName("CustomerDtl")
    var customerDtl: List<CommonDataPostGenerateCouponRes>? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("MinPurchase")
    var minPurchase: Double? = null

    @SerializedName("MinQty")
    var minQty: Int? = null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null
}
