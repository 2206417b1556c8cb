package com.example.retailapllication.bean

import v6.YRKXK

/**
 * A header whose only content is its list of feature details.
 */
class UAMFeatAddonHdr {
    @YRKXK("FeatureDtls")
    var featureDtls: List<UAMFeatureDtl>? = null
}
