package com.example.retailapllication.bean

import v6.YRKXK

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
