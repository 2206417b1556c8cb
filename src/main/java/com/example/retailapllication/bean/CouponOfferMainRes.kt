/*
 * Holds one coupon offer as Gson decodes it from JSON, with each property bound to its JSON key
 * through the SerializedName annotation imported as JsonName. Every property is nullable and
 * starts as null, so a key missing from the payload leaves that property null rather than failing,
 * and callers must null-check before use. Nested arrays decode into lists of the detail beans.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class CouponOfferMainRes {

    @JsonName("AppId") var appId: Int? = null
    @JsonName("OfferId") var offerId: Int? = null
    @JsonName("BranchId") var branchId: Int? = null
    @JsonName("CompId") var compId: Int? = null
    @JsonName("UniqueId") var uniqueId: Int? = null

    @JsonName("AppliesTo") var appliesTo: String? = null
    @JsonName("Description") var description: String? = null
    @JsonName("OfferFrom") var offerFrom: String? = null
    @JsonName("OfferTo") var offerTo: String? = null
    @JsonName("OfferName") var offerName: String? = null
    @JsonName("OfferType") var offerType: String? = null
    @JsonName("RewardTypeName") var rewardTypeName: String? = null
    @JsonName("ActiveStatus") var activeStatus: String? = null

    /**
     * Doubles keep any fractional part of the JSON number, while the Int properties take whole
     * numbers.
     */
    @JsonName("MinPurchase") var minPurchase: Double? = null
    @JsonName("OfferAmt") var offerAmt: Double? = null

    @JsonName("LimitUsage") var limitUsage: Int? = null
    @JsonName("MinQty") var minQty: Int? = null
    @JsonName("ProdCount") var prodCount: Int? = null
    @JsonName("RewardType") var rewardType: Int? = null

    @JsonName("AmongDetails") var amongDetails: List<CouponOfferAmongDetail>? = null
    @JsonName("RewardTypeDetails") var rewardTypeDetails: List<CouponOfferRewardTypeDetail>? = null
    @JsonName("RewardOrderTypeDetails") var rewardOrderTypeDetails: List<CouponOfferRewardOrderTypeDetail>? = null


    /**
     * Declared mutable, unlike the detail lists, so callers can add or remove entries after
     * decoding.
     */
    @JsonName("WeekWiseOffer") var weekWiseOffer: MutableList<String>? = null
}
