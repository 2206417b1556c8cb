package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One inward batch of a combo; comboDetailKts holds its member items.
 */
class ComboInwardDetailKt {
    @YRKXK("BalanceQty")
    var balanceQty: Double? = null

    @YRKXK("ComboDetails")
    var comboDetailKts: List<ComboDetailKt>? = null

    @YRKXK("ComboId")
    var comboId: String? = null

    @YRKXK("ComboInwardDtlId")
    var comboInwardDtlId: String? = null

    /**
     * Any, unlike the Double quantities beside it, so it cannot be used in arithmetic without a
     * type check.
     */
    @YRKXK("IssuedQty")
    var issuedQty: Any? = null

    @YRKXK("OfferPrice")
    var offerPrice: Double? = null

    @YRKXK("OfferType")
    var offerType: String? = null

    @YRKXK("QRCode")
    var qRCode: String? = null

    @YRKXK("ReceivedQty")
    var receivedQty: Double? = null

    @YRKXK("TotalSellPrice")
    var totalSellPrice: Double? = null
}
