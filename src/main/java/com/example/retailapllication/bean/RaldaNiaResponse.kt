/*
 * One combo record from JSON, covering company, branch and combo identity, a validity window and
 * set counts. Its inward lines are nested as ComboInwardDetailKt, and each of those nests its own
 * ComboDetailKt items.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class RaldaNiaResponse {
    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    @SerializedName("AppId")
    var appId: Int? = null

    @SerializedName("BrName")
    var brName: String? = null

    @SerializedName("BranchId")
    var branchId: Int? = null

    @SerializedName("ComboId")
    var comboId: String? = null

    @SerializedName("ComboInwardDetails")
    var comboInwardDetails: List<ComboInwardDetailKt>? = null

    @SerializedName("ComboName")
    var comboName: String? = null

    @SerializedName("ComboType")
    var comboType: Any? = null

    @SerializedName("CompId")
    var compId: Int? = null

    @SerializedName("CompName")
    var compName: String? = null

    @SerializedName("OverallQuantity")
    var overallQuantity: Double? = null

    @SerializedName("QRBasedSearch")
    var qRBasedSearch: Any? = null

    @SerializedName("SetCount")
    var setCount: Int? = null

    /**
     * ValidFrom and ValidTo stay raw strings because no date parsing happens here, so any date
     * handling is left to the code reading them.
     */
    @SerializedName("ValidFrom")
    var validFrom: String? = null

    @SerializedName("ValidTo")
    var validTo: String? = null
}
