/*
 * Gson target for one offer entry. It holds the app, branch and company ids, plus the offer's id,
 * amount, name, usage limit and quantity. The OfferFrom, OfferTo and OfferType values are kept as
 * strings. It also carries Recursive and ActiveStatus flags, a WeekWiseOffer string list and its
 * detail rows.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class QuameDexMainRes {
    @SerializedName("AppId")
    var appId: Int? = null

    @SerializedName("BranchId")
    var branchId: Int? = null

    @SerializedName("CompId")
    var compId: Int? = null

    @SerializedName("OfferId")
    var offerId: Int? = null

    /**
     * This is a Double, so fractional JSON amounts are kept, and a missing key leaves it null
     * rather than zero.
     */
    @SerializedName("OfferAmt")
    var offerAmt: Double? = null

    @SerializedName("OfferName")
    var offerName: String? = null

    @SerializedName("LimitUsage")
    var limitUsage: Int? = null

    @SerializedName("Quantity")
    var quantity: Int? = null

    @SerializedName("OfferFrom")
    var offerFrom: String? = null

    @SerializedName("OfferTo")
    var offerTo: String? = null

    @SerializedName("OfferType")
    var offerType: String? = null

    /**
     * This flag is held as text, not a Boolean, so callers must compare string values.
     */
    @SerializedName("Recursive")
    var recursive: String? = null

    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    @SerializedName("UniqueId")
    var uniqueId: Int? = null

    @SerializedName("WeekWiseOffer")
    var weekWiseOffer: List<String>? = null

    /**
     * Each detail is a Parcelable QuameDexDetail, so it can go in a Bundle.
     */
    @SerializedName("OfferDetails")
    var offerDetails: List<QuameDexDetail>? = null
}
