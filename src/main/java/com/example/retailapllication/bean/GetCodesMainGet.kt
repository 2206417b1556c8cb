/*
 * A Kotlin nullable list that stays null until Gson finds "Codes" in the reply.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

/**
 * Promo codes given to one customer.
 */
class GetCodesMainGet {
    @SerializedName("Codes")
    var codes: List<String>? = null
}
