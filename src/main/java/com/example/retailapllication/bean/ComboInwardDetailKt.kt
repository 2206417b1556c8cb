/*
 * Holds one combo inward line as Gson maps it from JSON, each property bound to the key in its
 * SerializedName annotation; every field is nullable and stays null when its key is absent.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class ComboInwardDetailKt {
    @SerializedName("BalanceQty")
    var balanceQty: Double? = null

    /**
     * Each element is parsed as a ComboDetailKt through that class's own key mapping.
     */
    @SerializedName("ComboDetails")
    var comboDetailKts: List<ComboDetailKt>? = null

    @SerializedName("ComboId")
    var comboId: String? = null

    @SerializedName("ComboInwardDtlId")
    var comboInwardDtlId: String? = null

    @SerializedName("IssuedQty")
    var issuedQty: Any? = null

    @SerializedName("OfferPrice")
    var offerPrice: Double? = null

    @SerializedName("OfferType")
    var offerType: String? = null

    @SerializedName("QRCode")
    var qRCode: String? = null

    @SerializedName("ReceivedQty")
    var receivedQty: Double? = null

    @SerializedName("TotalSellPrice")
    var totalSellPrice: Double? = null
}
