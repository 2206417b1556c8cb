package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Every property is nullable and starts as null, so a field the response leaves out stays null and
 * callers must check each one before use. Fields typed Any? have no fixed shape, so they need a
 * runtime type check before they can be read as anything specific.
 */
class GetSalesHdrMainRes{
    @YRKXK("ActiveStatus")
    var activeStatus: String? = null

    @YRKXK("AddlInfo")
    var addlInfo: Any? = null

    @YRKXK("AddressDetails")
    var addressDetails: List<Any?>? = null

    @YRKXK("AppId")
    var appId: Int? = null

    @YRKXK("AppLogo")
    var appLogo: String? = null

    @YRKXK("AppName")
    var appName: String? = null

    @YRKXK("BalGiven")
    var balGiven: Double? = null

    @YRKXK("BillAmount")
    var billAmount: Double? = null

    @YRKXK("BookingMedia")
    var bookingMedia: String? = null

    @YRKXK("BookingType")
    var bookingType: Int? = null

    @YRKXK("BookingTypeName")
    var bookingTypeName: String? = null

    @YRKXK("BrFSSAI")
    var brFSSAI: Any? = null

    @YRKXK("BrGSTIN")
    var brGSTIN: String? = null

    @YRKXK("BrMobile")
    var brMobile: String? = null

    @YRKXK("BrMobile2")
    var brMobile2: Any? = null

    @YRKXK("BrName")
    var brName: String? = null

    @YRKXK("BrRegnNo")
    var brRegnNo: String? = null

    @YRKXK("BranchId")
    var branchId: Int? = null

    @YRKXK("CompId")
    var compId: Int? = null

    @YRKXK("CompLogo")
    var compLogo: String? = null

    @YRKXK("CompName")
    var compName: String? = null

    @YRKXK("CreatedBy")
    var createdBy: Int? = null

    @YRKXK("CreatedDate")
    var createdDate: String? = null

    @YRKXK("CustGSTNo")
    var custGSTNo: Any? = null

    @YRKXK("CustSuppId")
    var custSuppId: String? = null

    @YRKXK("CustSuppName")
    var custSuppName: Any? = null

    @YRKXK("CustomerDetails")
    var customerDetails: Any? = null

    @YRKXK("ExtraChargeDetails")
    var extraChargeDetails: List<Any?>? = null

    @YRKXK("FYStatus")
    var fYStatus: Any? = null

    @YRKXK("GivenAmt")
    var givenAmt: Double? = null

    @YRKXK("NetAmount")
    var netAmount: Double? = null

    /**
     * The order and sales identifiers are held as strings, not numbers, so compare them as text.
     */
    @YRKXK("OrderId")
    var orderId: String? = null

    @YRKXK("OrderOfferDetails")
    var orderOfferDetails: Any? = null

    @YRKXK("OrderPaymentDtl")
    var orderPaymentDtl: Any? = null

    @YRKXK("OrderStatus")
    var orderStatus: String? = null

    @YRKXK("OrderType")
    var orderType: String? = null

    @YRKXK("OverallDisc")
    var overallDisc: Double? = null

    @YRKXK("PaymentStatus")
    var paymentStatus: String? = null

    @YRKXK("PaymentType")
    var paymentType: Int? = null

    @YRKXK("PaymentTypeName")
    var paymentTypeName: Any? = null

    /**
     * This key starts with a lowercase letter, unlike the keys around it. Keep the string exactly
     * as written; matching it to the property name's casing would change the key.
     */
    @YRKXK("productDetails")
    var productDetails: List<GetSalesHdrProductDetail?>? = null

    @YRKXK("Reference")
    var reference: String? = null

    @YRKXK("RefundAmount")
    var refundAmount: Double? = null

    @YRKXK("RefundType")
    var refundType: Int? = null

    @YRKXK("SalesDate")
    var salesDate: String? = null

    @YRKXK("SalesId")
    var salesId: String? = null

    @YRKXK("SalesTableLinkDetails")
    var salesTableLinkDetails: List<Any?>? = null

    @YRKXK("ServiceProvider")
    var serviceProvider: Int? = null

    @YRKXK("StyleName")
    var styleName: Any? = null

    @YRKXK("TaxAmount")
    var taxAmount: Double? = null

    /**
     * As with productDetails, the list and each of its entries can be null independently.
     */
    @YRKXK("TaxDetails")
    var taxDetails: List<GetSalesHdrTaxDetail?>? = null

    @YRKXK("UserId")
    var userId: Int? = null

    @YRKXK("VatAmount")
    var vatAmount: Double? = null
}
