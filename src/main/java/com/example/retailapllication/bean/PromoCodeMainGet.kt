/*
 * Wraps a promo-code list response: Gson fills data with PromoCodeMainRes entries, alongside the
 * response text and statusCode.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class PromoCodeMainGet {
    @JsonName("data")
    var data: List<PromoCodeMainRes>? = null

    @JsonName("response")
    var response: String? = null

    @JsonName("statusCode")
    var statusCode: Int? = null
}
