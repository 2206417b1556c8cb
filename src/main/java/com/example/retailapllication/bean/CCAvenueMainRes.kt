/*
 * Describes one payment method with its id, name, card type and option code, and holds its
 * CCAvenueMainResDetail entries in details. Missing keys leave fields null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class CCAvenueMainRes {
    @JsonName("ActiveStatus")
    var activeStatus: String? = null

    @JsonName("CardType")
    var cardType: String? = null

    @JsonName("Details")
    var details: List<CCAvenueMainResDetail>? = null

    @JsonName("MethodId")
    var methodId: Int? = null

    @JsonName("MethodName")
    var methodName: String? = null

    @JsonName("PayOpt")
    var payOpt: String? = null
}
