/*
 * Holds one customer coupon row from the "data" array, decoded by Gson with every property
 * nullable and null by default. It combines customer, branch, address and coupon fields in one
 * flat object with no behavior and, unlike the detail beans, is not Parcelable.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class CouponWiseOfferCustomerMainRes {

    /**
     * Typed Any, so Gson picks the runtime type from the JSON value: a string becomes String, a
     * number Double, an object a map, and null stays null, so callers must check the type before
     * casting.
     */
    @JsonName("Type") var type: Any? = null
    @JsonName("CouponStatus") var couponStatus: String? = null
    @JsonName("CustId") var custId: String? = null
    @JsonName("CustMobile") var custMobile: String? = null
    @JsonName("CustName") var custName: String? = null
    @JsonName("CustEmail") var custEmail: String? = null
    /**
     * Dates are kept as the raw JSON text; nothing here parses them.
     */
    @JsonName("CustDOB") var custDOB: String? = null
    @JsonName("MarriedStatus") var marriedStatus: String? = null
    @JsonName("SpouseDOB") var spouseDOB: String? = null
    @JsonName("AnniversaryDate") var anniversaryDate: String? = null
    @JsonName("CustGSTIN") var custGSTIN: String? = null
    @JsonName("CustAddId") var custAddId: String? = null
    @JsonName("UserId") var userId: Int? = null
    @JsonName("CompId") var compId: Int? = null
    @JsonName("AppId") var appId: Int? = null
    @JsonName("CompName") var compName: String? = null
    @JsonName("BranchId") var branchId: Int? = null
    @JsonName("BrName") var brName: String? = null
    @JsonName("BrEmail") var brEmail: String? = null
    @JsonName("AddId") var addId: String? = null
    @JsonName("Address1") var address1: String? = null
    @JsonName("Address2") var address2: String? = null
    @JsonName("State") var state: String? = null
    @JsonName("Zip") var zip: Int? = null
    @JsonName("OfferType") var offerType: String? = null
    @JsonName("OfferValue") var offerValue: Double? = null
    @JsonName("CouponCode") var couponCode: String? = null
    /**
     * Like Type, decoded to whatever Gson builds for the JSON value, so an integer code arrives as
     * a Double such as 5.0.
     */
    @JsonName("PromoCode") var promoCode: Any? = null
    @JsonName("Dist") var dist: String? = null
    @JsonName("City") var city: String? = null
    @JsonName("CreatedDate") var createdDate: String? = null
    @JsonName("CreatedBy") var createdBy: Int? = null
    @JsonName("PromoStatus") var promoStatus: Any? = null
    @JsonName("MobileNo") var mobileNo: String? = null
    @JsonName("MailId") var mailId: String? = null
    @JsonName("IssueDate") var issueDate: String? = null
    @JsonName("ActiveStatus") var activeStatus: String? = null
    @JsonName("OfferActiveStatus") var offerActiveStatus: String? = null
    @JsonName("Longitude") var longitude: Double? = null
    @JsonName("Latitude") var latitude: Double? = null
    @JsonName("UserName") var userName: String? = null
    @JsonName("UpdatedDate") var updatedDate: Any? = null
    @JsonName("UpdatedBy") var updatedBy: Any? = null
}
