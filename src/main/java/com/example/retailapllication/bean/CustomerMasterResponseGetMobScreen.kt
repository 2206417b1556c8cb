/*
 * Holds one customer-master record as public nullable Kotlin properties that Gson fills by key.
 * Beside the Java customer-master record it adds CustShortName, Latitude, Longitude and CreditBal,
 * and lacks OfferType, AppId, CompId and BranchId. Implementing java.io.Serializable lets the
 * whole object go through Java serialization.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

/**
 * One customer of the customer master (phone screens).
 */
class CustomerMasterResponseGetMobScreen : java.io.Serializable {
    /**
     * Every property is a var that defaults to null, so Gson leaves absent keys as null, and any
     * code holding the object may overwrite values after parsing.
     */
    @SerializedName("CustId")
    var custId: String? = null

    @SerializedName("CustName")
    var custName: String? = null

    @SerializedName("CustShortName")
    var custShortName: String? = null

    @SerializedName("CustMobile")
    var custMobile: String? = null

    @SerializedName("CustEmail")
    var custEmail: String? = null

    @SerializedName("CustGSTIN")
    var custGSTIN: String? = null

    @SerializedName("AddId")
    var addId: String? = null

    @SerializedName("Address1")
    var address1: String? = null

    @SerializedName("Address2")
    var address2: String? = null

    @SerializedName("Zip")
    var zip: Int? = null

    @SerializedName("City")
    var city: String? = null

    @SerializedName("Dist")
    var dist: String? = null

    @SerializedName("State")
    var state: String? = null

    /**
     * Latitude and Longitude are nullable Doubles, so a record sent without coordinates keeps both
     * null.
     */
    @SerializedName("Latitude")
    var latitude: Double? = null

    @SerializedName("Longitude")
    var longitude: Double? = null

    @SerializedName("CustDOB")
    var custDOB: String? = null

    @SerializedName("SpouseDOB")
    var spouseDOB: String? = null

    @SerializedName("AnniversaryDate")
    var anniversaryDate: String? = null

    @SerializedName("MarriedStatus")
    var marriedStatus: String? = null

    @SerializedName("OfferValue")
    var offerValue: Double? = null

    @SerializedName("OfferActiveStatus")
    var offerActiveStatus: String? = null

    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    @SerializedName("UserId")
    var userId: Int? = null

    @SerializedName("CreatedBy")
    var createdBy: Int? = null

    @SerializedName("CreditBal")
    var creditBal: Double? = null
}
