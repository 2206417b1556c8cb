/*
 * Gson fills one bill record in the list carried by UnpaidBillMain. The record holds company,
 * branch, app, booking, order and payment values, several amounts, and two nested lists: product
 * lines as UnpaidBillProductDetail and table links as SalesTableLinkDetail. Each field takes the
 * JSON key in its @SerializedName annotation and is null when that key is missing or null. Nothing
 * here computes or checks a value, so BillAmount, TaxAmount, OverallDisc and NetAmount agree only
 * if the payload makes them agree. The getters return the stored references, so the nested lists
 * are shared, not copied.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UnpaidBillResponse
{
    /**
     * ActiveStatus, OrderStatus and PaymentStatus are free-form strings with no enum or check, so
     * any comparison must match the payload's exact spelling and case.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * AddlInfo, BrGSTIN, CustSuppId and CustSuppName are typed Object and take whatever Gson
     * builds from the JSON value: String for a string, Double for any number, a map for an object,
     * a list for an array, or null.
     */
    @SerializedName("AddlInfo")
    private Object addlInfo;

    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AppLogo")
    private String appLogo;

    @SerializedName("AppName")
    private String appName;

    /**
     * BalGiven, GivenAmt and RefundAmount are kept as sent and nothing here relates them. For
     * example, a GivenAmt of 500.0 against a NetAmount of 420.0 does not set BalGiven to 80.0.
     */
    @SerializedName("BalGiven")
    private Double balGiven;

    @SerializedName("BillAmount")
    private Double billAmount;

    @SerializedName("BookingMedia")
    private String bookingMedia;

    /**
     * BookingType and PaymentType are numeric codes sent next to their matching ...Name strings.
     * The pair is never cross-checked, so a code and its name can disagree.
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
     * CreatedDate, SalesDate and UpdatedDate are raw strings that nothing parses. Sorting them as
     * strings is chronological only if the payload's format happens to sort that way.
     */
    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * A numeric customer id in the JSON comes back here as a Double such as 12.0, not an Integer,
     * so convert it before using it as a key or in a comparison.
     */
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
     * Null when the key is absent and empty when the JSON sends an empty array, so handle both
     * cases before iterating.
     */
    @SerializedName("productDetails")
    private List<UnpaidBillProductDetail> productDetails;

    @SerializedName("Reference")
    private String reference;

    @SerializedName("RefundAmount")
    private Double refundAmount;

    @SerializedName("SalesDate")
    private String salesDate;

    /**
     * UnpaidBillProductDetail carries the same SalesId key. Grouping lines with their bill means
     * comparing the strings with equals, and nothing here ensures the two agree.
     */
    @SerializedName("SalesId")
    private String salesId;

    /**
     * Elements are deserialized as SalesTableLinkDetail, so the keys inside each table-link object
     * are mapped by that class, not by this one.
     */
    @SerializedName("SalesTableLinkDetails")
    private List<SalesTableLinkDetail> salesTableLinkDetails;

    @SerializedName("ServiceProvider")
    private Integer serviceProvider;

    @SerializedName("TaxAmount")
    private Double taxAmount;

    @SerializedName("UpdatedBy")
    private Integer updatedBy;

    @SerializedName("UpdatedDate")
    private String updatedDate;

    @SerializedName("UserId")
    private Integer userId;

    /**
     * TaxAmount and VatAmount are separate fields with no relation enforced here, so a bill may
     * carry both, either, or neither.
     */
    @SerializedName("VatAmount")
    private Double vatAmount;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Object getAddlInfo() {
        return addlInfo;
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
     * Returns the stored list itself, so adding or removing lines through it changes this record.
     */
    public List<UnpaidBillProductDetail> getProductDetails() {
        return productDetails;
    }

    public String getReference() {
        return reference;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public String getSalesId() {
        return salesId;
    }

    public List<SalesTableLinkDetail> getSalesTableLinkDetails() {
        return salesTableLinkDetails;
    }

    public Integer getServiceProvider() {
        return serviceProvider;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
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
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getProductDetails.
     */
    public void setProductDetails(List<UnpaidBillProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSalesTableLinkDetails(List<SalesTableLinkDetail> salesTableLinkDetails) {
        this.salesTableLinkDetails = salesTableLinkDetails;
    }

    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVatAmount(Double vatAmount) {
        this.vatAmount = vatAmount;
    }
}
