package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Promo codes given to one customer.
 */
class GetCodesMainGet {
    @YRKXK("Codes")
    var codes: List<String>? = null
}
