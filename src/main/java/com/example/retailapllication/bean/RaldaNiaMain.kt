package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Envelope holding the combo list plus status fields.
 */
class RaldaNiaMain {
    @YRKXK("data")
    var data: List<RaldaNiaResponse>? = null

    @YRKXK("response")
    var response: String? = null

    @YRKXK("statusCode")
    var statusCode: Int? = null
}
