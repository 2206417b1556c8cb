package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Response wrapper holding data, a response message and status code; not Parcelable.
 */
class PromoCodeCustomerMainGet {
    @YRKXK("data")
    var data: List<PromoCodeCustomerMainRes?>? = null
    @YRKXK("response")
    var response: String? = null
    @YRKXK("statusCode")
    var statusCode: Int? = null
}
