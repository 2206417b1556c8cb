package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One customer of the customer master (phone screens).
 */
class CustomerMasterResponseGetMobScreen : java.io.Serializable {
    @YRKXK("CustId")
    var custId: String? = null

    @YRKXK("CustName")
    var custName: String? = null

    @YRKXK("CustShortName")
    var custShortName: String? = null

    @YRKXK("CustMobile")
    var custMobile: String? = null

    @YRKXK("CustEmail")
    var custEmail: String? = null

    @YRKXK("CustGSTIN")
    var custGSTIN: String? = null

    @YRKXK("AddId")
    var addId: String? = null

    @YRKXK("Address1")
    var address1: String? = null

    @YRKXK("Address2")
    var address2: String? = null

    @YRKXK("Zip")
    var zip: Int? = null

    @YRKXK("City")
    var city: String? = null

    @YRKXK("Dist")
    var dist: String? = null

    @YRKXK("State")
    var state: String? = null

    @YRKXK("Latitude")
    var latitude: Double? = null

    @YRKXK("Longitude")
    var longitude: Double? = null

    @YRKXK("CustDOB")
    var custDOB: String? = null

    @YRKXK("SpouseDOB")
    var spouseDOB: String? = null

    @YRKXK("AnniversaryDate")
    var anniversaryDate: String? = null

    @YRKXK("MarriedStatus")
    var marriedStatus: String? = null

    @YRKXK("OfferValue")
    var offerValue: Double? = null

    @YRKXK("OfferActiveStatus")
    var offerActiveStatus: String? = null

    @YRKXK("ActiveStatus")
    var activeStatus: String? = null

    @YRKXK("UserId")
    var userId: Int? = null

    @YRKXK("CreatedBy")
    var createdBy: Int? = null

    @YRKXK("CreditBal")
    var creditBal: Double? = null
}
