/*
 * Describes one offer code decoded by Gson: app, branch and company ids, the code and its validity
 * window, purchase thresholds, the reward amount and type, and nested among, reward-type and
 * reward order-type detail lists.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class GetOfferCodeMainRes {

    @JsonName("AmongDetails")
    var amongDetails: List<OfferCodeAmongDetail>? = null

    @JsonName("AppId")
    var appId: Int? = null

    @JsonName("AppliesTo")
    var appliesTo: String? = null

    @JsonName("BranchId")
    var branchId: Int? = null

    @JsonName("CompId")
    var compId: Int? = null

    @JsonName("Description")
    var description: String? = null

    @JsonName("LimitUsage")
    var limitUsage: Int? = null

    @JsonName("MinPurchase")
    var minPurchase: Double? = null

    @JsonName("MinQty")
    var minQty: Int? = null

    @JsonName("OfferAmt")
    var offerAmt: Double? = null

    @JsonName("OfferCode")
    var offerCode: String? = null

    /**
     * OfferFrom and OfferTo stay raw strings; no date format is applied here, so callers parse
     * them themselves.
     */
    @JsonName("OfferFrom")
    var offerFrom: String? = null

    @JsonName("OfferId")
    var offerId: Int? = null

    @JsonName("OfferName")
    var offerName: String? = null

    @JsonName("OfferTo")
    var offerTo: String? = null

    @JsonName("OfferType")
    var offerType: String? = null

    @JsonName("ProdCount")
    var prodCount: Int? = null

    @JsonName("RewardOrderTypeDetails")
    var rewardOrderTypeDetails: List<OfferCodeRewardOrderTypeDetail>? = null

    @JsonName("RewardType")
    var rewardType: Int? = null

    @JsonName("RewardTypeDetails")
    var rewardTypeDetails: List<OfferCodeRewardTypeDetail>? = null

    @JsonName("RewardTypeName")
    var rewardTypeName: String? = null

    @JsonName("UniqueId")
    var uniqueId: Int? = null

    @JsonName("ActiveStatus")
    var activeStatus: String? = null

    /**
     * Typed Any?, so Gson stores whatever JSON value arrives: numbers as Double, objects as maps,
     * arrays as lists.
     */
    @JsonName("WeekWiseOffer")
    var weekWiseOffer: Any? = null
}
