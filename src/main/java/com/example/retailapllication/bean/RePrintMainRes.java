/*
 * Holds one reprint record as Gson parses it. Each field is filled from the JSON key named in its
 * annotation, and the nested arrays become lists of the address, extra-charge, product and tax
 * beans. The class has only the implicit no-arg constructor and plain accessors, so no value is
 * derived from another. Totals such as the bill, tax, VAT and net amounts are kept as sent and are
 * never checked against the product or tax lists. A field whose key is absent stays null, boxed
 * numbers included, so callers must null-check before unboxing or looping.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RePrintMainRes {

    /**
     * Keys match the annotation value case-sensitively. Gson skips unknown keys by default, so a
     * key spelled differently by the server leaves the field null instead of failing the parse.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON: an object becomes a
     * LinkedTreeMap, an array a List, a number a Double, a string a String, and JSON null stays
     * null. Check with instanceof before casting.
     */
    @SerializedName("AddlInfo")
    private Object addlInfo;

    @SerializedName("AddressDetails")
    private List<RePrintAddressDetails> addressDetails;

    /**
     * A boxed Integer rather than int, so a missing key gives null, and auto-unboxing it into an
     * int then throws NullPointerException.
     */
    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AppLogo")
    private String appLogo;

    @SerializedName("AppName")
    private String appName;

    /**
     * Gson builds a list of ExtraChargeDetail beans here. An empty JSON array gives an empty list
     * but a missing key gives null, so loops over it need a null guard.
     */
    @SerializedName("ExtraChargeDetails")
    private List<ExtraChargeDetail> extraChargeDetails;

    /**
     * Money values are Double, so arithmetic on them carries binary rounding; for example, 0.1 +
     * 0.2 gives 0.30000000000000004 and needs formatting before it is shown.
     */
    @SerializedName("BalGiven")
    private Double balGiven;

    @SerializedName("BillAmount")
    private Double billAmount;

    @SerializedName("BookingMedia")
    private String bookingMedia;

    @SerializedName("BookingType")
    private Integer bookingType;

    @SerializedName("BookingTypeName")
    private String bookingTypeName;

    /**
     * Same Object typing as AddlInfo: a numeric value arrives as a Double, so 12 reads as 12.0,
     * while a quoted value stays a String.
     */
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
     * Kept as the raw string from the JSON with no parsing, so its format is whatever the server
     * sends.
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
     * This key is lower-camel "productDetails", unlike the capitalised keys around it. Changing it
     * to match the others would stop the product list from binding, and the field would stay null.
     */
    @SerializedName("productDetails")
    private List<RePrintProductDetail> productDetails;

    @SerializedName("Reference")
    private String reference;

    /**
     * Unlike the Double amounts, this is an Object, so a JSON number comes back as a Double but a
     * quoted amount stays a String.
     */
    @SerializedName("RefundAmount")
    private Object refundAmount;

    @SerializedName("RefundType")
    private Object refundType;

    @SerializedName("SalesDate")
    private String salesDate;

    @SerializedName("SalesId")
    private String salesId;

    /**
     * Each element takes Gson's runtime type, so a JSON object in this array becomes a map rather
     * than a bean.
     */
    @SerializedName("SalesTableLinkDetails")
    private List<Object> salesTableLinkDetails;

    @SerializedName("ServiceProvider")
    private Integer serviceProvider;

    @SerializedName("TaxAmount")
    private Double taxAmount;

    @SerializedName("TaxDetails")
    private List<RePrintTaxDetails> taxDetails;

    /**
     * CreatedBy is an Integer but this is an Object, so a number here becomes a Double: 7 reads as
     * 7.0, and Integer.valueOf(7).equals of that value is false.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;

    @SerializedName("UpdatedDate")
    private Object updatedDate;

    @SerializedName("UserId")
    private Integer userId;

    /**
     * A separate stored total; nothing here adds it to or compares it with TaxAmount or the tax
     * list.
     */
    @SerializedName("VatAmount")
    private Double vatAmount;

    /**
     * Getters return the stored references directly, so a list obtained here is the same instance
     * the bean holds, and changes made through it alter this record.
     */
    public String getActiveStatus() {
        return activeStatus;
    }

    public Object getAddlInfo() {
        return addlInfo;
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

    public List<ExtraChargeDetail> getExtraChargeDetails() {
        return extraChargeDetails;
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

    public List<RePrintProductDetail> getProductDetails() {
        return productDetails;
    }

    public String getReference() {
        return reference;
    }

    public Object getRefundAmount() {
        return refundAmount;
    }

    public Object getRefundType() {
        return refundType;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public String getSalesId() {
        return salesId;
    }

    public List<Object> getSalesTableLinkDetails() {
        return salesTableLinkDetails;
    }

    public Integer getServiceProvider() {
        return serviceProvider;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public List<RePrintTaxDetails> getTaxDetails() {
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

    /**
     * Setters store the argument as given, with no validation or copy. Gson writes fields by
     * reflection and does not call these, so a check added to a setter would not run on parsed
     * data.
     */
    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddlInfo(Object addlInfo) {
        this.addlInfo = addlInfo;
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

    /**
     * The list passed in stays shared with the caller, so later edits to it by the caller show up
     * in getExtraChargeDetails.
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

    public void setProductDetails(List<RePrintProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRefundAmount(Object refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundType(Object refundType) {
        this.refundType = refundType;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSalesTableLinkDetails(List<Object> salesTableLinkDetails) {
        this.salesTableLinkDetails = salesTableLinkDetails;
    }

    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxDetails(List<RePrintTaxDetails> taxDetails) {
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

    public void setVatAmount(Double vatAmount) {
        this.vatAmount = vatAmount;
    }
}
