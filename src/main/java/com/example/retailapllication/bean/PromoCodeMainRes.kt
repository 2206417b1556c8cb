/*
 * Describes one promo-code offer found inside PromoCodeMainGet.data, with nested lists that Gson
 * fills element by element from the matching JSON arrays.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class PromoCodeMainRes {
    @JsonName("ActiveStatus")
    var activeStatus: String? = null

    @JsonName("AmongDetails")
    var amongDetails: List<PromoCodeAmongDetail>? = null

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

    /**
     * Amount fields are Double?, so JSON values with decimals parse here, unlike the Int? counts
     * such as limitUsage and minQty.
     */
    @JsonName("MinPurchase")
    var minPurchase: Double? = null

    @JsonName("MinQty")
    var minQty: Int? = null

    @JsonName("OfferAmt")
    var offerAmt: Double? = null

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

    /**
     * Elements are declared nullable because a null entry in the JSON array is kept as a null
     * element, so code that iterates this list or rewardTypeDetails must skip nulls.
     */
    @JsonName("RewardOrderTypeDetails")
    var rewardOrderTypeDetails: List<PromoCodeRewardOrderTypeDetail?>? = null

    @JsonName("RewardType")
    var rewardType: Int? = null

    @JsonName("RewardTypeDetails")
    var rewardTypeDetails: List<PromoCodeRewardTypeDetail?>? = null

    @JsonName("RewardTypeName")
    var rewardTypeName: String? = null

    @JsonName("UniqueId")
    var uniqueId: Int? = null

    @JsonName("WeekWiseOffer")
    var weekWiseOffer: List<String?>? = null
}
