/*
 * Holds one customer promo-code record as Gson reads it from JSON. Each property is bound to a
 * PascalCase JSON key through SerializedName, which is imported under the alias JsonName. Gson
 * creates the object through its no-argument constructor and then sets only the keys that are
 * present. Any key that is missing from the payload, or sent as JSON null, leaves its property
 * null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class PromoCodeCustomerMainRes {
    @JsonName("ActiveStatus")
    var activeStatus: String? = null

    /**
     * Properties typed Any? accept whatever JSON value arrives. With Gson's default settings, a
     * number becomes a Double, a string a String, an object a map and an array a list, so callers
     * must check the runtime type before casting.
     */
    @JsonName("AddId")
    var addId: Any? = null

    @JsonName("Address1")
    var address1: String? = null

    @JsonName("Address2")
    var address2: Any? = null

    @JsonName("AnniversaryDate")
    var anniversaryDate: Any? = null

    /**
     * Int? properties need a whole JSON number. A value such as 2.5 makes Gson throw a
     * JsonSyntaxException for the whole object rather than leaving this field null.
     */
    @JsonName("AppId")
    var appId: Int? = null

    @JsonName("BrEmail")
    var brEmail: String? = null

    @JsonName("BrName")
    var brName: String? = null

    @JsonName("BranchId")
    var branchId: Int? = null

    @JsonName("City")
    var city: Any? = null

    @JsonName("CompId")
    var compId: Int? = null

    @JsonName("CompName")
    var compName: String? = null

    @JsonName("CouponCode")
    var couponCode: String? = null

    @JsonName("CouponStatus")
    var couponStatus: String? = null

    @JsonName("CreatedBy")
    var createdBy: Int? = null

    @JsonName("CreatedDate")
    var createdDate: String? = null

    @JsonName("CustAddId")
    var custAddId: Any? = null

    @JsonName("CustDOB")
    var custDOB: Any? = null

    @JsonName("CustEmail")
    var custEmail: Any? = null

    @JsonName("CustGSTIN")
    var custGSTIN: Any? = null

    @JsonName("CustId")
    var custId: String? = null

    @JsonName("CustMobile")
    var custMobile: String? = null

    @JsonName("CustName")
    var custName: String? = null

    @JsonName("Dist")
    var dist: Any? = null

    @JsonName("IssueDate")
    var issueDate: String? = null

    @JsonName("Latitude")
    var latitude: Any? = null

    @JsonName("Longitude")
    var longitude: Any? = null

    @JsonName("MailId")
    var mailId: Any? = null

    @JsonName("MarriedStatus")
    var marriedStatus: Any? = null

    @JsonName("MobileNo")
    var mobileNo: String? = null

    @JsonName("OfferActiveStatus")
    var offerActiveStatus: String? = null

    @JsonName("OfferType")
    var offerType: String? = null

    @JsonName("OfferValue")
    var offerValue: Double? = null

    @JsonName("PromoCode")
    var promoCode: String? = null

    @JsonName("PromoStatus")
    var promoStatus: String? = null

    @JsonName("SpouseDOB")
    var spouseDOB: Any? = null

    @JsonName("State")
    var state: Any? = null

    @JsonName("Type")
    var type: String? = null

    @JsonName("UpdatedBy")
    var updatedBy: Any? = null

    @JsonName("UpdatedDate")
    var updatedDate: Any? = null

    @JsonName("UserId")
    var userId: Int? = null

    @JsonName("UserName")
    var userName: Any? = null

    @JsonName("Zip")
    var zip: Any? = null
}
