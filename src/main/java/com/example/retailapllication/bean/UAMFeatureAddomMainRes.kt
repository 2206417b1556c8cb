/*
 * Gson model for one application entry, with its UniqueId, AppName and list of add-on headers.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class UAMFeatureAddomMainRes {
    @SerializedName("UniqueId")
    var uniqueId: Int? = null
    @SerializedName("AppName")
    var appName: String? = null
    @SerializedName("FeatAddonHdr")
    var featAddonHdr: List<UAMFeatAddonHdr>? = null
}
