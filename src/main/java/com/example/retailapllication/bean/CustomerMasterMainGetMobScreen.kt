/*
 * Gson-mapped reply that wraps a list under the "data" key, with a response text and a status
 * code; any key missing from the JSON leaves its field null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class CustomerMasterMainGetMobScreen {
    @SerializedName("data")
    var data: MutableList<CustomerMasterResponseGetMobScreen>?= null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null
}
