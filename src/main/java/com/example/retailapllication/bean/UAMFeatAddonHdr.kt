package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * A header whose only content is its list of feature details.
 */
class UAMFeatAddonHdr {
    @YRKXK("FeatureDtls")
    var featureDtls: List<UAMFeatureDtl>? = null
}
