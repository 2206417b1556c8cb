package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Most fields are typed Any?, so their runtime type is not fixed here; cast or check them before
 * use.
 */
class DateWiseAddressDetailMobScreen {
    @YRKXK("ActiveStatus")
    var activeStatus: Any? = null

    @YRKXK("AddId")
    var addId: Any? = null

    @YRKXK("Address1")
    var address1: Any? = null

    @YRKXK("Address2")
    var address2: Any? = null

    @YRKXK("BrAppSpecificName")
    var brAppSpecificName: Any? = null

    /**
     * Only these three fields are typed as String.
     */
    @YRKXK("BrMobileNo")
    var brMobileNo: String? = null

    @YRKXK("BranchName")
    var branchName: String? = null

    @YRKXK("City")
    var city: Any? = null

    @YRKXK("CompLogo")
    var compLogo: String? = null

    @YRKXK("CreatedBy")
    var createdBy: Any? = null

    @YRKXK("CreatedDate")
    var createdDate: Any? = null

    @YRKXK("Dist")
    var dist: Any? = null

    @YRKXK("Latitude")
    var latitude: Any? = null

    @YRKXK("Longitude")
    var longitude: Any? = null

    @YRKXK("State")
    var state: Any? = null

    @YRKXK("Zip")
    var zip: Any? = null
}
