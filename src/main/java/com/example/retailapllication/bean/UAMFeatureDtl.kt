/*
 * Gson model for one feature add-on line, linking to its header and add-on ids and carrying a
 * count and price figures.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class UAMFeatureDtl {
    @SerializedName("FeatAddonHdrId")
    var featAddonHdrId: Int? = null
    @SerializedName("FeatAddonId")
    var featAddonId: Int? = null
    @SerializedName("FeatureAddonName")
    var featureAddonName: String? = null
    @SerializedName("Count")
    var count: Int? = null
    /**
     * These three amounts stay null when the JSON omits them, so callers must handle null before
     * doing arithmetic.
     */
    @SerializedName("Price")
    var price: Double?  =null
    @SerializedName("TaxAmount")
    var taxAmount: Double? = null
    @SerializedName("NetPrice")
    var netPrice: Double? =null
}
