/*
 * Describes one loyalty offer as Gson reads it from JSON: scalar terms such as minimum purchase,
 * minimum quantity, points and offer amount, plus three nested lists whose element types come from
 * the imports. All properties default to null, so callers must check each one before use.
 */
package com.example.retailapllication.bean

import unnamed.ProductUomEntry
import unnamed.ProductUomRecord as RewardOrderTypeDetail
import unnamed.ProductUomPoint as RewardTypeDetail

import com.google.gson.annotations.SerializedName

class LoyatyPointsMainGet {
    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    @SerializedName("AmongDetails")
    var amongDetails: List<ProductUomEntry>? = null

    @SerializedName("AppId")
    var appId: Int? = null

    @SerializedName("AppliesTo")
    var appliesTo: String? = null

    @SerializedName("BranchId")
    var branchId: Int? = null

    @SerializedName("CompId")
    var compId: Int? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("ExchangePoint")
    var exchangePoint: Int? = null

    @SerializedName("LimitUsage")
    var limitUsage: Int? = null

    @SerializedName("MinPurchase")
    var minPurchase: Double? = null

    @SerializedName("MinQty")
    var minQty: Int? = null

    @SerializedName("OfferAmt")
    var offerAmt: Double? = null

    @SerializedName("OfferFrom")
    var offerFrom: String? = null

    @SerializedName("OfferId")
    var offerId: Int? = null

    @SerializedName("OfferName")
    var offerName: String? = null

    @SerializedName("OfferTo")
    var offerTo: String? = null

    @SerializedName("OfferType")
    var offerType: String? = null

    @SerializedName("Point")
    var point: Int? = null

    @SerializedName("ProdCount")
    var prodCount: Int? = null

    @SerializedName("RewardOrderTypeDetails")
    var rewardOrderTypeDetails: List<RewardOrderTypeDetail>? = null

    @SerializedName("RewardType")
    var rewardType: Int? = null

    @SerializedName("RewardTypeDetails")
    var rewardTypeDetails: List<RewardTypeDetail>? = null

    @SerializedName("RewardTypeName")
    var rewardTypeName: String? = null

    @SerializedName("UniqueId")
    var uniqueId: Int? = null

    /**
     * Typed Any?, so Gson stores whatever JSON value appears under this key, such as a map, a
     * list, a string or a number.
     */
    @SerializedName("WeekWiseOffer")
    var weekWiseOffer: Any? = null
}
