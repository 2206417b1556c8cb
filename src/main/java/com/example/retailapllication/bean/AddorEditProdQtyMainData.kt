/*
 * Holds the Gson-mapped top-level reply: a list of product records, a response string and a
 * numeric status code, all null when absent.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class AddorEditProdQtyMainData {
    @SerializedName("data")
    var data: List<AddorEditProdQtyMainRes>? = null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null
}
