package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Response wrapper; every field stays null when its key is absent.
 */
class AddorEditProdQtyMainData {
    @YRKXK("data")
    var data: List<AddorEditProdQtyMainRes>? = null

    @YRKXK("response")
    var response: String? = null

    @YRKXK("statusCode")
    var statusCode: Int? = null
}
