/*
 * Envelope for the offer-code reply, wrapping decoded offers with the server's status code and
 * response text.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class GetOfferCodeMainGet {
    @JsonName("data")
    var data: List<GetOfferCodeMainRes>? = null

    @JsonName("response")
    var response: String? = null

    @JsonName("statusCode")
    var statusCode: Int? = null
}
