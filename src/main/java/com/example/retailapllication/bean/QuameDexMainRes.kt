package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One bundle offer; a key the reply omits stays null.
 */
class QuameDexMainRes {
    @YRKXK("AppId")
    var appId: Int? = null

    @YRKXK("BranchId")
    var branchId: Int? = null

    @YRKXK("CompId")
    var compId: Int? = null

    @YRKXK("OfferId")
    var offerId: Int? = null

    /**
     * OfferAmt is a Double, so a fractional amount keeps its decimals.
     */
    @YRKXK("OfferAmt")
    var offerAmt: Double? = null

    @YRKXK("OfferName")
    var offerName: String? = null

    @YRKXK("LimitUsage")
    var limitUsage: Int? = null

    @YRKXK("Quantity")
    var quantity: Int? = null

    /**
     * The offer dates are kept as strings, with no parsing here.
     */
    @YRKXK("OfferFrom")
    var offerFrom: String? = null

    @YRKXK("OfferTo")
    var offerTo: String? = null

    @YRKXK("OfferType")
    var offerType: String? = null

    @YRKXK("Recursive")
    var recursive: String? = null

    @YRKXK("ActiveStatus")
    var activeStatus: String? = null

    @YRKXK("UniqueId")
    var uniqueId: Int? = null

    @YRKXK("WeekWiseOffer")
    var weekWiseOffer: List<String>? = null

    /**
     * Each detail is a Parcelable QuameDexDetail, so it can go in a Bundle.
     */
    @YRKXK("OfferDetails")
    var offerDetails: List<QuameDexDetail>? = null
}
