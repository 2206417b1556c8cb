package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * A combo pack as returned by the server. Every field is nullable, so a missing key leaves null
 * rather than failing.
 */
class RaldaNiaResponse {
    @YRKXK("ActiveStatus")
    var activeStatus: String? = null

    @YRKXK("AppId")
    var appId: Int? = null

    @YRKXK("BrName")
    var brName: String? = null

    @YRKXK("BranchId")
    var branchId: Int? = null

    @YRKXK("ComboId")
    var comboId: String? = null

    @YRKXK("ComboInwardDetails")
    var comboInwardDetails: List<ComboInwardDetailKt>? = null

    @YRKXK("ComboName")
    var comboName: String? = null

    @YRKXK("ComboType")
    var comboType: Any? = null

    @YRKXK("CompId")
    var compId: Int? = null

    @YRKXK("CompName")
    var compName: String? = null

    @YRKXK("OverallQuantity")
    var overallQuantity: Double? = null

    @YRKXK("QRBasedSearch")
    var qRBasedSearch: Any? = null

    @YRKXK("SetCount")
    var setCount: Int? = null

    @YRKXK("ValidFrom")
    var validFrom: String? = null

    @YRKXK("ValidTo")
    var validTo: String? = null
}
