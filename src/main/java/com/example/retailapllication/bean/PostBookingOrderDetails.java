/*
 * Maps one order record from JSON through Gson onto flat fields. These are nested lists of tax,
 * product, address, customer, table-link and extra-charge rows, plus company and branch labels,
 * ids, amounts, payment and booking codes, and audit fields. Objects come from Gson, which calls
 * the empty constructor and then writes the fields by reflection, or from the 24-argument
 * constructor, which sets only the booking and amount fields and three of the lists. Every
 * accessor just reads or replaces one field, with no checks and no link between fields, so callers
 * must keep related values consistent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * equals and hashCode are not overridden, so two orders holding identical data are equal only when
 * they are the same object.
 */
public class PostBookingOrderDetails {

    /**
     * Each list holds the exact reference it was given or that Gson built. It is null, not empty,
     * when its key is missing, so check for null before iterating.
     */
    @SerializedName("TaxDetails")
    private List<PostBookingTaxDetails> taxDetails;
    /**
     * The key "productDetails" starts in lower case, unlike the other keys here, and Gson matching
     * is case-sensitive, so changing its case stops this list from being filled.
     */
    @SerializedName("productDetails")
    private List<PostBookingProductDetails> productDetails;
    @SerializedName("AddressDetails")
    private List<PostBookingAddressDetail> addressDetails;
    @SerializedName("CustomerDetails")
    private List<BookingCustomerDetails> customerDetails;
    @SerializedName("SalesTableLinkDetails")
    private List<SalesTableLinkDetail> salesTableLinkDetails;
    @SerializedName("ExtraChargeDetails")
    private List<PostBookingExtraChargeDetail> extraChargeDetails;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("CompLogo")
    private String compLogo;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BrMobile")
    private String brMobile;
    /**
     * brGSTIN, brRegnNo, addlInfo, refundAmount, updatedDate and updatedBy are typed Object. Gson
     * therefore stores whatever the JSON holds: null, a String, a Double for any number, a
     * Boolean, a List or a Map. Test the type before casting.
     */
    @SerializedName("BrGSTIN")
    private Object brGSTIN;
    @SerializedName("BrRegnNo")
    private Object brRegnNo;
    @SerializedName("CustSuppId")
    private String custSuppId;
    @SerializedName("CustSuppName")
    private String custSuppName;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("SalesId")
    private String salesId;
    @SerializedName("OrderStatus")
    private String orderStatus;
    @SerializedName("AddlInfo")
    private Object addlInfo;
    @SerializedName("RefundAmount")
    private Object refundAmount;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    /**
     * Ids and codes are boxed Integers, so a missing key leaves null, and auto-unboxing it, for
     * example comparing appId with an int, throws NullPointerException.
     */
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("BranchId")
    private Integer branchId;
    /**
     * Dates stay as raw strings, with no parsing or format check here.
     */
    @SerializedName("SalesDate")
    private String salesDate;
    /**
     * Amounts are stored exactly as supplied. Nothing here derives netAmount from billAmount,
     * overallDisc, taxAmount or vatAmount, or balGiven from givenAmt, so changing one leaves the
     * others unchanged.
     */
    @SerializedName("BillAmount")
    private Double billAmount;
    @SerializedName("OverallDisc")
    private Double overallDisc;
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @SerializedName("VatAmount")
    private Double vatAmount;
    @SerializedName("NetAmount")
    private Double netAmount;
    /**
     * paymentType and paymentTypeName are separate fields, as are bookingType and bookingTypeName.
     * Setting a code never updates its name, so set both together to keep them in step.
     */
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("GivenAmt")
    private Double givenAmt;
    @SerializedName("BalGiven")
    private Double balGiven;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("BookingMedia")
    private String bookingMedia;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("Reference")
    private String reference;
    @SerializedName("OrderType")
    private String orderType;
    @SerializedName("ServiceProvider")
    private Integer serviceProvider;
    @SerializedName("BookingType")
    private Integer bookingType;
    @SerializedName("BookingTypeName")
    private String bookingTypeName;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * The arguments map one-to-one, in order, onto the assignments below. The other 23 fields,
     * including orderId, salesId, customerDetails, addressDetails and extraChargeDetails, stay
     * null until set. The three lists are kept as the caller's references, so later changes to
     * those lists show through this object.
     */
    public PostBookingOrderDetails(Integer appId, Integer compId, Integer branchId, String salesDate, Double billAmount, Double overallDisc,
                                   Double taxAmount, Double vatAmount, Double netAmount, Integer paymentType, Double givenAmt, Double balGiven,
                                   String activeStatus, String bookingMedia, String paymentStatus, Integer createdBy, String reference,
                                   String orderType, Integer serviceProvider, Integer bookingType, String bookingTypeName,
                                   List<PostBookingProductDetails> productDetails, List<SalesTableLinkDetail> salesTableLinkDetails,
                                   List<PostBookingTaxDetails> taxDetails) {
        this.appId = appId;
        this.compId = compId;
        this.branchId = branchId;
        this.salesDate = salesDate;
        this.billAmount = billAmount;
        this.overallDisc = overallDisc;
        this.taxAmount = taxAmount;
        this.vatAmount = vatAmount;
        this.netAmount = netAmount;
        this.paymentType = paymentType;
        this.givenAmt = givenAmt;
        this.balGiven = balGiven;
        this.activeStatus = activeStatus;
        this.bookingMedia = bookingMedia;
        this.paymentStatus = paymentStatus;
        this.createdBy = createdBy;
        this.reference = reference;
        this.orderType = orderType;
        this.serviceProvider = serviceProvider;
        this.bookingType = bookingType;
        this.bookingTypeName = bookingTypeName;
        this.productDetails = productDetails;
        this.salesTableLinkDetails = salesTableLinkDetails;
        this.taxDetails = taxDetails;
    }

    /**
     * Creates an object with every field null. Gson uses it before writing values, and callers can
     * fill one field at a time through the setters.
     */
    public PostBookingOrderDetails() {
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    /**
     * Returns whatever Object Gson produced: for example, a Double 12.0 when the JSON held the
     * number 12, or a String when it held "12".
     */
    public Object getAddlInfo() {
        return addlInfo;
    }

    public List<PostBookingAddressDetail> getAddressDetails() {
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

    public String getCustSuppId() {
        return custSuppId;
    }

    public String getCustSuppName() {
        return custSuppName;
    }

    public List<BookingCustomerDetails> getCustomerDetails() {
        return customerDetails;
    }

    /**
     * Rows compare by value through their own equals and hashCode, so copying this list into a
     * HashSet drops duplicate rows. Returns null when the key was missing.
     */
    public List<PostBookingExtraChargeDetail> getExtraChargeDetails() {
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

    /**
     * Returns only the numeric code; getPaymentTypeName reads a separate field that may not match
     * it.
     */
    public Integer getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public List<PostBookingProductDetails> getProductDetails() {
        return productDetails;
    }

    public String getReference() {
        return reference;
    }

    /**
     * The value may be a Double, a String or null depending on the JSON, so check it with
     * instanceof before using it in a sum.
     */
    public Object getRefundAmount() {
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

    /**
     * This order-level figure is stored apart from taxDetails, and nothing here checks it against
     * the tax rows.
     */
    public Double getTaxAmount() {
        return taxAmount;
    }

    public List<PostBookingTaxDetails> getTaxDetails() {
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

    public void setAddressDetails(List<PostBookingAddressDetail> addressDetails) {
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

    /**
     * Changes only the code; bookingTypeName keeps its old text until setBookingTypeName is
     * called.
     */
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

    public void setCustSuppId(String custSuppId) {
        this.custSuppId = custSuppId;
    }

    public void setCustSuppName(String custSuppName) {
        this.custSuppName = custSuppName;
    }

    public void setCustomerDetails(List<BookingCustomerDetails> customerDetails) {
        this.customerDetails = customerDetails;
    }

    /**
     * Stores the list reference without copying, so items the caller adds later also appear
     * through getExtraChargeDetails.
     */
    public void setExtraChargeDetails(List<PostBookingExtraChargeDetail> extraChargeDetails) {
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

    public void setProductDetails(List<PostBookingProductDetails> productDetails) {
        this.productDetails = productDetails;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Accepts any Object, so a value of an unexpected type is stored without complaint and fails
     * only when a caller casts it.
     */
    public void setRefundAmount(Object refundAmount) {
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

    public void setTaxDetails(List<PostBookingTaxDetails> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * updatedDate is an Object while createdDate is a String, so code that compares the two must
     * convert updatedDate itself.
     */
    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Replaces only vatAmount; netAmount is not recalculated.
     */
    public void setVatAmount(Double vatAmount) {
        this.vatAmount = vatAmount;
    }

}
