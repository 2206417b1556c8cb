/*
 * Gson fills one offer record from a JSON object, mapping each PascalCase key through
 * SerializedName to a nullable property, so absent keys stay null. Amounts arrive as Double, and
 * the OfferFrom and OfferTo values are kept as raw strings without any date parsing here.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class SalesWiseOfferMainRes {
    @SerializedName(value = "ActiveStatus")
    var activeStatus: String? = null

    @SerializedName(value = "AmountFrom")
    var amountFrom: Double? = null

    @SerializedName(value = "AmountTo")
    var amountTo: Double? = null

    @SerializedName(value = "AppId")
    var appId: Int? = null

    @SerializedName(value = "BranchId")
    var branchId: Int? = null

    @SerializedName(value = "CompId")
    var compId: Int? = null

    @SerializedName(value = "LimitUsage")
    var limitUsage: Int? = null

    @SerializedName(value = "OfferAmt")
    var offerAmt: Double? = null

    @SerializedName(value = "OfferFrom")
    var offerFrom: String? = null

    @SerializedName(value = "OfferId")
    var offerId: Int? = null

    @SerializedName(value = "OfferName")
    var offerName: String? = null

    @SerializedName(value = "OfferTo")
    var offerTo: String? = null

    @SerializedName(value = "OfferType")
    var offerType: String? = null

    @SerializedName(value = "UniqueId")
    var uniqueId: Int? = null

    /**
     * Typed as Any, so Gson keeps whatever JSON shape arrives, such as a map, list, number or
     * string.
     */
    @SerializedName(value = "WeekWiseOffer")
    var weekWiseOffer: Any? = null
}
