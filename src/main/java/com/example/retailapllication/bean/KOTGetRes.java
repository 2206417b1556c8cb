/*
 * Holds one record read from JSON by Gson. It combines header values such as amounts, status text
 * and identifiers with four nested lists: address details, product lines (KOTGetProductDetail),
 * table links (KOTGetSalesTableLinkDetails) and tax lines (KOTGetTaxDetails). Gson walks the JSON
 * object once, matching each key to the field whose @SerializedName names it, and builds each
 * nested array from the element class declared on the list. The accessors only return or replace
 * fields, with no validation or derived values. Callers therefore read exactly what the payload
 * held, with null for any key it left out.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KOTGetRes {


    /**
     * Keys are matched case-sensitively, so each annotation string must match the payload exactly.
     * Renaming a Java field is harmless, but editing an annotation changes which key is read.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Object-typed fields take any JSON shape: a string stays a String, a number becomes a Double,
     * a nested object becomes a map, and null stays null. Read them with an instanceof check
     * before casting.
     */
    @SerializedName("AddlInfo")
    private Object addlInfo;
    /**
     * The list's element type steers parsing, so each entry in the JSON array is built as that
     * class. An absent or null key leaves the whole list null rather than empty.
     */
    @SerializedName("AddressDetails")
    private List<KOTGetAddressDetails> addressDetails;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("AppName")
    private String appName;
    /**
     * Amounts are boxed Doubles, so a JSON 250 arrives as 250.0. None of these totals is computed
     * or cross-checked here, so each holds only what the payload sent.
     */
    @SerializedName("BalGiven")
    private Double balGiven;
    @SerializedName("BillAmount")
    private Double billAmount;
    @SerializedName("BookingMedia")
    private String bookingMedia;
    /**
     * Integer fields need whole-number JSON values such as 1, and a fractional value fails the
     * parse. An absent key leaves null, which throws NullPointerException if auto-unboxed to int.
     */
    @SerializedName("BookingType")
    private Integer bookingType;
    @SerializedName("BookingTypeName")
    private String bookingTypeName;
    @SerializedName("BrGSTIN")
    private Object brGSTIN;
    @SerializedName("BrMobile")
    private String brMobile;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BrRegnNo")
    private Object brRegnNo;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompLogo")
    private String compLogo;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Dates are kept as raw strings with no parsing here, so any format conversion falls to the
     * caller.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("CustSuppId")
    private Object custSuppId;
    @SerializedName("CustSuppName")
    private Object custSuppName;
    @SerializedName("GivenAmt")
    private Double givenAmt;
    @SerializedName("NetAmount")
    private Double netAmount;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("OrderStatus")
    private String orderStatus;
    @SerializedName("OrderType")
    private String orderType;
    @SerializedName("OverallDisc")
    private Double overallDisc;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    /**
     * This key begins lowercase, unlike its neighbours, and must stay "productDetails" to bind.
     * Each element is filled as a KOTGetProductDetail.
     */
    @SerializedName("productDetails")
    private List<KOTGetProductDetail> productDetails;
    @SerializedName("Reference")
    private String reference;
    /**
     * Typed Object, so a numeric value comes back as a Double held in an Object reference and must
     * be cast before use.
     */
    @SerializedName("RefundAmount")
    private Object refundAmount;
    @SerializedName("SalesDate")
    private String salesDate;
    /**
     * The same "SalesId" key also appears on each product line and table link. Gson fills each
     * copy from its own JSON object, so nothing here keeps them in step.
     */
    @SerializedName("SalesId")
    private String salesId;
    /**
     * Each entry is parsed as KOTGetSalesTableLinkDetails. An empty JSON array gives an empty list
     * while a missing key gives null, so check for both before indexing.
     */
    @SerializedName("SalesTableLinkDetails")
    private List<KOTGetSalesTableLinkDetails> salesTableLinkDetails;
    @SerializedName("ServiceProvider")
    private Integer serviceProvider;
    @SerializedName("TaxAmount")
    private Double taxAmount;
    /**
     * Each tax entry is parsed as KOTGetTaxDetails, and no total over these entries is compared
     * with taxAmount here.
     */
    @SerializedName("TaxDetails")
    private List<KOTGetTaxDetails> taxDetails;
    /**
     * Both update fields are Object, so a JSON null and a missing key look the same once parsed:
     * each leaves null.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("VatAmount")
    private Double vatAmount;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Object getAddlInfo() {
        return addlInfo;
    }

    public List<KOTGetAddressDetails> getAddressDetails() {
        return addressDetails;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public Double getBalGiven() {
        return balGiven;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public String getBookingMedia() {
        return bookingMedia;
    }

    public Integer getBookingType() {
        return bookingType;
    }

    public String getBookingTypeName() {
        return bookingTypeName;
    }

    public Object getBrGSTIN() {
        return brGSTIN;
    }

    public String getBrMobile() {
        return brMobile;
    }

    public String getBrName() {
        return brName;
    }

    public Object getBrRegnNo() {
        return brRegnNo;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public String getCompName() {
        return compName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Object getCustSuppId() {
        return custSuppId;
    }

    public Object getCustSuppName() {
        return custSuppName;
    }

    public Double getGivenAmt() {
        return givenAmt;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public Double getOverallDisc() {
        return overallDisc;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    /**
     * Returns the stored list itself, so appending to or clearing it changes this object for every
     * later reader.
     */
    public List<KOTGetProductDetail> getProductDetails() {
        return productDetails;
    }

    public String getReference() {
        return reference;
    }

    public Object getRefundAmount() {
        return refundAmount;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public String getSalesId() {
        return salesId;
    }

    public List<KOTGetSalesTableLinkDetails> getSalesTableLinkDetails() {
        return salesTableLinkDetails;
    }

    public Integer getServiceProvider() {
        return serviceProvider;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public List<KOTGetTaxDetails> getTaxDetails() {
        return taxDetails;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public Integer getUserId() {
        return userId;
    }

    public Double getVatAmount() {
        return vatAmount;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddlInfo(Object addlInfo) {
        this.addlInfo = addlInfo;
    }

    public void setAddressDetails(List<KOTGetAddressDetails> addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBalGiven(Double balGiven) {
        this.balGiven = balGiven;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBookingMedia(String bookingMedia) {
        this.bookingMedia = bookingMedia;
    }

    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingTypeName(String bookingTypeName) {
        this.bookingTypeName = bookingTypeName;
    }

    public void setBrGSTIN(Object brGSTIN) {
        this.brGSTIN = brGSTIN;
    }

    public void setBrMobile(String brMobile) {
        this.brMobile = brMobile;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBrRegnNo(Object brRegnNo) {
        this.brRegnNo = brRegnNo;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustSuppId(Object custSuppId) {
        this.custSuppId = custSuppId;
    }

    public void setCustSuppName(Object custSuppName) {
        this.custSuppName = custSuppName;
    }

    public void setGivenAmt(Double givenAmt) {
        this.givenAmt = givenAmt;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOverallDisc(Double overallDisc) {
        this.overallDisc = overallDisc;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here.
     */
    public void setProductDetails(List<KOTGetProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRefundAmount(Object refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSalesTableLinkDetails(List<KOTGetSalesTableLinkDetails> salesTableLinkDetails) {
        this.salesTableLinkDetails = salesTableLinkDetails;
    }

    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxDetails(List<KOTGetTaxDetails> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Accepts null, which replaces any parsed value without a check.
     */
    public void setVatAmount(Double vatAmount) {
        this.vatAmount = vatAmount;
    }
}
