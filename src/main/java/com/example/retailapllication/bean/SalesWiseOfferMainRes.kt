package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One offer record whose amountFrom and amountTo bound the amount range, and whose weekWiseOffer
 * stays untyped because its shape is not fixed here.
 */
class SalesWiseOfferMainRes {
    @YRKXK(value = "ActiveStatus")
    var activeStatus: String? = null

    @YRKXK(value = "AmountFrom")
    var amountFrom: Double? = null

    @YRKXK(value = "AmountTo")
    var amountTo: Double? = null

    @YRKXK(value = "AppId")
    var appId: Int? = null

    @YRKXK(value = "BranchId")
    var branchId: Int? = null

    @YRKXK(value = "CompId")
    var compId: Int? = null

    @YRKXK(value = "LimitUsage")
    var limitUsage: Int? = null

    @YRKXK(value = "OfferAmt")
    var offerAmt: Double? = null

    @YRKXK(value = "OfferFrom")
    var offerFrom: String? = null

    @YRKXK(value = "OfferId")
    var offerId: Int? = null

    @YRKXK(value = "OfferName")
    var offerName: String? = null

    @YRKXK(value = "OfferTo")
    var offerTo: String? = null

    @YRKXK(value = "OfferType")
    var offerType: String? = null

    @YRKXK(value = "UniqueId")
    var uniqueId: Int? = null

    @YRKXK(value = "WeekWiseOffer")
    var weekWiseOffer: Any? = null
}
