package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Response wrapper whose data list is null when the key is absent, so callers must check it before
 * iterating.
 */
class RewardTypeMainGet {
    @YRKXK(value = "data")
    var data: List<RewardTypeMainRes>? = null

    @YRKXK(value = "response")
    var response: String? = null

    @YRKXK(value = "statusCode")
    var statusCode: Int? = null
}
