/*
 * Holds one card or option entry under a payment method, with its name, type, status and message
 * as Gson reads them.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class CCAvenueMainResDetail {

    @JsonName("ActiveStatus")
    var activeStatus: String? = null

    @JsonName("cardName")
    var cardName: String? = null

    @JsonName("cardType")
    var cardType: String? = null

    @JsonName("dataAcceptedAt")
    var dataAcceptedAt: String? = null

    @JsonName("payOptType")
    var payOptType: String? = null

    @JsonName("status")
    var status: String? = null

    @JsonName("statusMessage")
    var statusMessage: String? = null

    /**
     * Read as an Int here, while BuyXProductDetail reads its UniqueId as a String.
     */
    @JsonName("UniqueId")
    var uniqueId: Int? = null
}
