/*
 * A Gson-mapped pricing entry with prices, a day count, a tag and a nested feature list. Every
 * field stays null when its JSON key is missing.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class PricingTypeMainRes {

    @SerializedName("AppId")
    var appId: Int? = null
    /**
     * The display, net and plain prices arrive as sent. Nothing here derives one from another.
     */
    @SerializedName("DisplayPrice")
    var displayPrice: Double? = null
    @SerializedName("FeatureDetails")
    var featureDetails: List<PricingTypeFeatureDetail>? = null
    @SerializedName("NetPrice")
    var netPrice: Double? = null
    @SerializedName("NoOfDays")
    var noOfDays: Int? = null
    @SerializedName("Price")
    var price: Double? = null
    @SerializedName("PriceTag")
    var priceTag: Int? = null
    @SerializedName("PriceTagName")
    var priceTagName: String? = null
    @SerializedName("PricingId")
    var pricingId: Int? = null
    @SerializedName("PricingName")
    var pricingName: String? = null
}
