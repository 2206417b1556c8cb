/*
 * Gson response wrapper placing a status code and a response string around a data list of
 * CouponOfferMainRes entries.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class CouponOfferMainGet {
    @SerializedName("data")
    var data: List<CouponOfferMainRes>? = null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null
}
