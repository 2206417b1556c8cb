/*
 * Holds one record decoded by Gson from a JSON object carrying OrderId and SalesId keys. It has
 * flat header values (ids, names, logos, amounts, dates and status text) plus four nested lists of
 * address, extra-charge, OrderDtlDetail and sales-table-link rows. With no constructor declared,
 * the implicit no-argument one leaves every field null until Gson or a setter fills it. Accessors
 * only store and return values: no total is derived or checked here, so any sums across the Double
 * amounts and the line rows are left to callers.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderDetail {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Each nested list is stored and returned by reference without copying. Adding or removing
     * through a getter changes this record, and an absent key leaves the list null rather than
     * empty.
     */
    @SerializedName("AddressDetails")
    private List<RePrintAddressDetails> addressDetails;
    @SerializedName("AppId")
    private Integer appId;
    /**
     * AppLogo and CompLogo are plain strings, and nothing here loads or checks their content.
     */
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("AppName")
    private String appName;
    /**
     * Every money field is a Double wrapper, so a JSON 250 arrives as 250.0. An absent key leaves
     * null, so getBillAmount() + 0 throws NullPointerException when BillAmount was missing.
     */
    @SerializedName("BalGiven")
    private Double balGiven;
    @SerializedName("BillAmount")
    private Double billAmount;
    @SerializedName("BookingMedia")
    private String bookingMedia;
    /**
     * BookingType and BookingTypeName come from separate keys. The numeric code and its text are
     * kept side by side and never checked against each other.
     */
    @SerializedName("BookingType")
    private Integer bookingType;
    @SerializedName("BookingTypeName")
    private String bookingTypeName;
    /**
     * BrMobile is text, so leading zeros or a plus sign survive decoding.
     */
    @SerializedName("BrMobile")
    private String brMobile;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;
    /**
     * BranchId and CompId are Integer, so a fractional JSON value such as 1.5 makes Gson fail the
     * whole parse.
     */
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompLogo")
    private String compLogo;
    @SerializedName("CompName")
    private String compName;
    /**
     * CreatedBy, UpdatedBy and UserId are Integer ids, while the matching dates are raw strings
     * that are never parsed here.
     */
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Dates stay as the JSON text, so sorting these strings matches time order only if the sent
     * format sorts that way.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Gson decodes this into ExtraChargeDetail objects. An empty JSON array gives an empty list,
     * while a JSON null gives null.
     */
    @SerializedName("ExtraChargeDetails")
    private List<ExtraChargeDetail> extraChargeDetails;
    @SerializedName("GivenAmt")
    private Double givenAmt;
    @SerializedName("NetAmount")
    private Double netAmount;
    /**
     * Line rows decode into OrderDtlDetail objects in the order they appear in the JSON array.
     */
    @SerializedName("OrderDtlDetails")
    private List<OrderDtlDetail> orderDtlDetails;
    /**
     * OrderId and SalesId are String although the other ids are Integer. Gson's string reading
     * also accepts a JSON number, so an OrderId of 1045 arrives as "1045".
     */
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("OrderType")
    private String orderType;
    /**
     * OverallDisc is stored as sent; nothing here applies it to BillAmount or NetAmount.
     */
    @SerializedName("OverallDisc")
    private Double overallDisc;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    /**
     * PaymentType pairs with PaymentTypeName the same way BookingType pairs with its name.
     * PaymentStatus is free text.
     */
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    @SerializedName("Reference")
    private String reference;
    /**
     * RefundAmount, like GivenAmt and BalGiven, is kept on its own: no setter updates one of these
     * when another changes.
     */
    @SerializedName("RefundAmount")
    private Double refundAmount;
    @SerializedName("SalesDate")
    private String salesDate;
    @SerializedName("SalesId")
    private String salesId;
    /**
     * SalesTableLinkDetail rows decode the same way. The list may be null, empty or of any length,
     * and nothing here limits it.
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
     * VatAmount and TaxAmount are separate keys and separate fields, each changed only by its own
     * setter or by Gson.
     */
    @SerializedName("VatAmount")
    private Double vatAmount;


    public String getActiveStatus() {
        return activeStatus;
    }

    public List<RePrintAddressDetails> getAddressDetails() {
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

    public List<ExtraChargeDetail> getExtraChargeDetails() {
        return extraChargeDetails;
    }

    public Double getGivenAmt() {
        return givenAmt;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public List<OrderDtlDetail> getOrderDtlDetails() {
        return orderDtlDetails;
    }

    public String getOrderId() {
        return orderId;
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

    public void setAddressDetails(List<RePrintAddressDetails> addressDetails) {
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

    /**
     * The setter keeps the caller's list itself, so later changes the caller makes to that list
     * show up here.
     */
    public void setExtraChargeDetails(List<ExtraChargeDetail> extraChargeDetails) {
        this.extraChargeDetails = extraChargeDetails;
    }

    public void setGivenAmt(Double givenAmt) {
        this.givenAmt = givenAmt;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setOrderDtlDetails(List<OrderDtlDetail> orderDtlDetails) {
        this.orderDtlDetails = orderDtlDetails;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
