/*
 * Holds one sales header record that Gson fills from JSON, with each SerializedName string giving
 * the exact key to match. The productDetails and TaxDetails arrays are typed lists of the two
 * sibling classes, so Gson builds an object for each entry, while fields typed Any? keep whatever
 * raw JSON value arrives. Every property is a nullable var that starts at null, so a key missing
 * from the JSON leaves null and callers must null-check before use.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

/**
 * It has no constructor parameters, so Gson can create it through the no-argument constructor and
 * then set each property by reflection; renaming a Kotlin property is harmless, but changing a
 * SerializedName string breaks the mapping for that key.
 */
class GetSalesHdrMainRes{
    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    /**
     * Because the type is Any?, Gson keeps the raw JSON shape: an object becomes a map, an array
     * becomes a list, and any number becomes a Double, so 5 arrives as 5.0.
     */
    @SerializedName("AddlInfo")
    var addlInfo: Any? = null

    /**
     * The element type is Any?, so each array entry is kept raw in the same way, and a JSON null
     * entry stays a null element.
     */
    @SerializedName("AddressDetails")
    var addressDetails: List<Any?>? = null

    /**
     * Int? fields need a whole JSON number; a value such as 2.5 makes Gson throw and fails the
     * parse of the whole response.
     */
    @SerializedName("AppId")
    var appId: Int? = null

    @SerializedName("AppLogo")
    var appLogo: String? = null

    @SerializedName("AppName")
    var appName: String? = null

    @SerializedName("BalGiven")
    var balGiven: Double? = null

    @SerializedName("BillAmount")
    var billAmount: Double? = null

    @SerializedName("BookingMedia")
    var bookingMedia: String? = null

    @SerializedName("BookingType")
    var bookingType: Int? = null

    @SerializedName("BookingTypeName")
    var bookingTypeName: String? = null

    @SerializedName("BrFSSAI")
    var brFSSAI: Any? = null

    @SerializedName("BrGSTIN")
    var brGSTIN: String? = null

    @SerializedName("BrMobile")
    var brMobile: String? = null

    @SerializedName("BrMobile2")
    var brMobile2: Any? = null

    @SerializedName("BrName")
    var brName: String? = null

    @SerializedName("BrRegnNo")
    var brRegnNo: String? = null

    @SerializedName("BranchId")
    var branchId: Int? = null

    @SerializedName("CompId")
    var compId: Int? = null

    @SerializedName("CompLogo")
    var compLogo: String? = null

    @SerializedName("CompName")
    var compName: String? = null

    @SerializedName("CreatedBy")
    var createdBy: Int? = null

    @SerializedName("CreatedDate")
    var createdDate: String? = null

    @SerializedName("CustGSTNo")
    var custGSTNo: Any? = null

    @SerializedName("CustSuppId")
    var custSuppId: String? = null

    @SerializedName("CustSuppName")
    var custSuppName: Any? = null

    @SerializedName("CustomerDetails")
    var customerDetails: Any? = null

    @SerializedName("ExtraChargeDetails")
    var extraChargeDetails: List<Any?>? = null

    @SerializedName("FYStatus")
    var fYStatus: Any? = null

    @SerializedName("GivenAmt")
    var givenAmt: Double? = null

    @SerializedName("NetAmount")
    var netAmount: Double? = null

    @SerializedName("OrderId")
    var orderId: String? = null

    @SerializedName("OrderOfferDetails")
    var orderOfferDetails: Any? = null

    @SerializedName("OrderPaymentDtl")
    var orderPaymentDtl: Any? = null

    @SerializedName("OrderStatus")
    var orderStatus: String? = null

    @SerializedName("OrderType")
    var orderType: String? = null

    @SerializedName("OverallDisc")
    var overallDisc: Double? = null

    @SerializedName("PaymentStatus")
    var paymentStatus: String? = null

    @SerializedName("PaymentType")
    var paymentType: Int? = null

    @SerializedName("PaymentTypeName")
    var paymentTypeName: Any? = null

    /**
     * This key starts in lower case, unlike the others; Gson matches keys by exact case, so a
     * response sending ProductDetails would leave this field null.
     */
    @SerializedName("productDetails")
    var productDetails: List<GetSalesHdrProductDetail?>? = null

    @SerializedName("Reference")
    var reference: String? = null

    @SerializedName("RefundAmount")
    var refundAmount: Double? = null

    @SerializedName("RefundType")
    var refundType: Int? = null

    @SerializedName("SalesDate")
    var salesDate: String? = null

    @SerializedName("SalesId")
    var salesId: String? = null

    @SerializedName("SalesTableLinkDetails")
    var salesTableLinkDetails: List<Any?>? = null

    @SerializedName("ServiceProvider")
    var serviceProvider: Int? = null

    @SerializedName("StyleName")
    var styleName: Any? = null

    @SerializedName("TaxAmount")
    var taxAmount: Double? = null

    /**
     * Because the list is typed, Gson builds a GetSalesHdrTaxDetail for each array entry.
     */
    @SerializedName("TaxDetails")
    var taxDetails: List<GetSalesHdrTaxDetail?>? = null

    @SerializedName("UserId")
    var userId: Int? = null

    @SerializedName("VatAmount")
    var vatAmount: Double? = null
}
