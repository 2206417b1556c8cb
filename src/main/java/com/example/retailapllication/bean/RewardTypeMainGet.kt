/*
 * Gson target for a response envelope pairing reward-type records with response text and status
 * code.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class RewardTypeMainGet {
    @SerializedName(value = "data")
    var data: List<RewardTypeMainRes>? = null

    @SerializedName(value = "response")
    var response: String? = null

    @SerializedName(value = "statusCode")
    var statusCode: Int? = null
}
