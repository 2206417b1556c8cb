/*
 * Gson-mapped reply that carries a customer list, a response text and a status code; any key
 * missing from the JSON leaves its field null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class CustomerDetaimMainGet {
    @SerializedName("CustomerDetails")
    var customerDetails : MutableList<CustomerDetaimMainRes>? = null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null

}
