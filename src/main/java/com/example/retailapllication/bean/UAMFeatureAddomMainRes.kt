package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One app entry, keyed by uniqueId, with its addon headers.
 */
class UAMFeatureAddomMainRes {
    @YRKXK("UniqueId")
    var uniqueId: Int? = null
    @YRKXK("AppName")
    var appName: String? = null
    @YRKXK("FeatAddonHdr")
    var featAddonHdr: List<UAMFeatAddonHdr>? = null
}
