/*
 * Gson model for one add-on header, holding its feature detail list from the FeatureDtls key.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class UAMFeatAddonHdr {
    @SerializedName("FeatureDtls")
    var featureDtls: List<UAMFeatureDtl>? = null
}
