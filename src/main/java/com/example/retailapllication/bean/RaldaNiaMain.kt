/*
 * Gson response wrapper placing a status code and a response string around a data list of
 * RaldaNiaResponse entries.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class RaldaNiaMain {
    @SerializedName("data")
    var data: List<RaldaNiaResponse>? = null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null
}
