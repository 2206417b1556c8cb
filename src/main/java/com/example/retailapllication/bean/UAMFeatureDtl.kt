package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One addon line. All numbers are nullable, so null means the key was absent, not zero.
 */
class UAMFeatureDtl {
    @YRKXK("FeatAddonHdrId")
    var featAddonHdrId: Int? = null
    @YRKXK("FeatAddonId")
    var featAddonId: Int? = null
    @YRKXK("FeatureAddonName")
    var featureAddonName: String? = null
    @YRKXK("Count")
    var count: Int? = null
    /**
     * The three amounts are kept separately and never derived from one another here.
     */
    @YRKXK("Price")
    var price: Double?  =null
    @YRKXK("TaxAmount")
    var taxAmount: Double? = null
    @YRKXK("NetPrice")
    var netPrice: Double? =null
}
