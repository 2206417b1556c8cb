/*
 * Gson maps each JSON entry here, pairing the AppId, BranchId and CompId keys with that entry's
 * product rules.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class BuyXFetchApiRes {
    @SerializedName("AppId")
    var appId: Int? = null

    @SerializedName("BranchId")
    var branchId: Int? = null

    @SerializedName("CompId")
    var compId: Int? = null

    /**
     * This stays null, not empty, when the JSON omits ProdDetails, so callers must check it before
     * iterating.
     */
    @SerializedName("ProdDetails")
    var prodDetails: List<BuyXFetchProdDetail>? = null
}
