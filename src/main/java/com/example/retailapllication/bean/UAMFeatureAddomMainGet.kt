/*
 * Gson top-level response wrapper with a response text, a numeric statusCode and a list of
 * application entries.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

 class UAMFeatureAddomMainGet {
    @SerializedName("response")
    var response: String? = null
    @SerializedName("statusCode")
    var statusCode: Int? = null
    @SerializedName("data")
    var data: List<UAMFeatureAddomMainRes>? = null
}
