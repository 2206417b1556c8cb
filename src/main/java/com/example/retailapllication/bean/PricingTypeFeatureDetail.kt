/*
 * A Gson-mapped entry naming one feature and its integer constraint, both null when the JSON key
 * is absent.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class PricingTypeFeatureDetail {
    @SerializedName("FeatConstraint")
    var featConstraint: Int? = null
    @SerializedName("FeatName")
    var featName: String? = null
}
