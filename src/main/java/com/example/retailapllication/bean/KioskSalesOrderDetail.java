/*
 * Models one record decoded by Gson from a JSON object: flat scalar values plus nested lists of
 * address, customer, product and tax entries, each element decoded with its own class's mappings.
 * Each method only reads or writes one field, so there is no shared state and no required call
 * order. Keys absent from the JSON leave their fields null, including the lists, because Gson
 * assigns a field only when its key is present. Fields typed Object or List<Object> receive
 * whatever generic shape Gson builds from the JSON value.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Instances come from Gson through the implicit no-argument constructor, which runs the field
 * initializers before any JSON value is assigned.
 */
public class KioskSalesOrderDetail {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AddlInfo")
    private Object addlInfo;
    /**
     * The explicit null changes nothing over Java's default; a JSON [] gives an empty list, while
     * an absent key or JSON null leaves null, so loops over the getter must guard against null.
     */
    @SerializedName("AddressDetails")
    private List<kioskSalesAddressDetail> addressDetails = null;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("AppSpecificName")
    private Object appSpecificName;
    /**
     * Amounts arrive as Doubles, so a value like 10.1 is held as the nearest binary double, and
     * arithmetic across these fields can differ from decimal sums in the last digits, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    @SerializedName("BalGiven")
    private Double balGiven;
    /**
     * Unlike the other amount fields this one is Object, so a number 25 arrives as the Double 25.0
     * but a string "25" stays a String; callers must test the type before using it as a number.
     */
    @SerializedName("BalanceAmount")
    private Object balanceAmount;
    @SerializedName("BillAmount")
    private Double billAmount;
    @SerializedName("BookingMedia")
    private String bookingMedia;
    @SerializedName("BookingType")
    private Integer bookingType;
    @SerializedName("BookingTypeName")
    private String bookingTypeName;
    /**
     * Object type means a JSON null stays null, and any non-null value keeps the generic shape
     * Gson chose, such as a String for text or a Map for a nested object.
     */
    @SerializedName("BrFSSAI")
    private Object brFSSAI;
    @SerializedName("BrGSTIN")
    private String brGSTIN;
    @SerializedName("BrMobile")
    private String brMobile;
    @SerializedName("BrMobile2")
    private Object brMobile2;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BrRegnNo")
    private String brRegnNo;
    /**
     * Boxed Integer: a missing key gives null, and passing getBranchId() straight into an int
     * parameter then throws NullPointerException.
     */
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
     * Dates stay as raw JSON text; no parsing happens in this class.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("CustGSTNo")
    private Object custGSTNo;
    @SerializedName("CustLoyaltyDetail")
    private Object custLoyaltyDetail;
    @SerializedName("CustSuppId")
    private String custSuppId;
    @SerializedName("CustSuppName")
    private String custSuppName;
    /**
     * Same rules as the address list: [] gives an empty list, and an absent key gives null.
     */
    @SerializedName("CustomerDetails")
    private List<kioskSalesCustomerDetail> customerDetails = null;
    /**
     * Declared List<Object>, so each element is a generic Gson value: JSON objects become Maps
     * keyed by String and numbers become Doubles, e.g. {"x":2} yields a map with x mapped to 2.0.
     */
    @SerializedName("ExtraChargeDetails")
    private List<Object> extraChargeDetails = null;
    /**
     * The accessors are named getFYStatus and setFYStatus; Gson reads fields directly, so these
     * method names play no part in JSON mapping.
     */
    @SerializedName("FYStatus")
    private String fYStatus;
    @SerializedName("GivenAmt")
    private Double givenAmt;
    @SerializedName("MessageTemplateDetails")
    private Object messageTemplateDetails;
    @SerializedName("NetAmount")
    private Double netAmount;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("OrderOfferDetails")
    private List<Object> orderOfferDetails = null;
    @SerializedName("OrderPaymentDtl")
    private Object orderPaymentDtl;
    @SerializedName("OrderStatus")
    private String orderStatus;
    @SerializedName("OrderType")
    private String orderType;
    /**
     * A JSON integer such as 50 is accepted here and stored as 50.0.
     */
    @SerializedName("OverallDisc")
    private Double overallDisc;
    @SerializedName("PaidAmount")
    private Double paidAmount;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    /**
     * An Integer code, whereas the neighbouring name field is Object; the class keeps the two
     * separate and does not derive one from the other.
     */
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("PaymentTypeName")
    private Object paymentTypeName;
    /**
     * This key starts lowercase, "productDetails", unlike its neighbours; a JSON key
     * "ProductDetails" would leave the list null because matching is case-sensitive.
     */
    @SerializedName("productDetails")
    private List<KioskSalesProductDetail> productDetails = null;
    @SerializedName("Reference")
    private String reference;
    @SerializedName("RefundAmount")
    private Double refundAmount;
    /**
     * Integer, so a value like 2.5 makes parsing of the whole object fail.
     */
    @SerializedName("RefundType")
    private Integer refundType;
    @SerializedName("SalesDate")
    private String salesDate;
    @SerializedName("SalesId")
    private String salesId;
    @SerializedName("SalesTableLinkDetails")
    private List<Object> salesTableLinkDetails = null;
    @SerializedName("ServiceProvider")
    private Integer serviceProvider;
    @SerializedName("StyleName")
    private Object styleName;
    @SerializedName("TaxAmount")
    private Double taxAmount;
    /**
     * Elements are decoded with KioskSalesTaxDetail's own mappings; a JSON element of a different
     * shape, such as a bare string, makes the whole parse fail rather than skipping that element.
     */
    @SerializedName("TaxDetails")
    private List<KioskSalesTaxDetail> taxDetails = null;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("UserName")
    private Object userName;
    /**
     * Gson skips unknown JSON keys, so adding a field here only needs the field, its annotation
     * with the exact key, and accessors if callers need them.
     */
    @SerializedName("VatAmount")
    private Double vatAmount;

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Object getAddlInfo() {
        return addlInfo;
    }

    public void setAddlInfo(Object addlInfo) {
        this.addlInfo = addlInfo;
    }

    /**
     * Returns null when the key was absent; otherwise it is the same list instance Gson built, so
     * edits through it are visible to every holder of this object.
     */
    public List<kioskSalesAddressDetail> getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(List<kioskSalesAddressDetail> addressDetails) {
        this.addressDetails = addressDetails;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Object getAppSpecificName() {
        return appSpecificName;
    }

    public void setAppSpecificName(Object appSpecificName) {
        this.appSpecificName = appSpecificName;
    }

    public Double getBalGiven() {
        return balGiven;
    }

    public void setBalGiven(Double balGiven) {
        this.balGiven = balGiven;
    }

    public Object getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(Object balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public String getBookingMedia() {
        return bookingMedia;
    }

    public void setBookingMedia(String bookingMedia) {
        this.bookingMedia = bookingMedia;
    }

    public Integer getBookingType() {
        return bookingType;
    }

    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    public String getBookingTypeName() {
        return bookingTypeName;
    }

    public void setBookingTypeName(String bookingTypeName) {
        this.bookingTypeName = bookingTypeName;
    }

    public Object getBrFSSAI() {
        return brFSSAI;
    }

    public void setBrFSSAI(Object brFSSAI) {
        this.brFSSAI = brFSSAI;
    }

    public String getBrGSTIN() {
        return brGSTIN;
    }

    public void setBrGSTIN(String brGSTIN) {
        this.brGSTIN = brGSTIN;
    }

    public String getBrMobile() {
        return brMobile;
    }

    public void setBrMobile(String brMobile) {
        this.brMobile = brMobile;
    }

    public Object getBrMobile2() {
        return brMobile2;
    }

    public void setBrMobile2(Object brMobile2) {
        this.brMobile2 = brMobile2;
    }

    public String getBrName() {
        return brName;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public String getBrRegnNo() {
        return brRegnNo;
    }

    public void setBrRegnNo(String brRegnNo) {
        this.brRegnNo = brRegnNo;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Object getCustGSTNo() {
        return custGSTNo;
    }

    public void setCustGSTNo(Object custGSTNo) {
        this.custGSTNo = custGSTNo;
    }

    public Object getCustLoyaltyDetail() {
        return custLoyaltyDetail;
    }

    public void setCustLoyaltyDetail(Object custLoyaltyDetail) {
        this.custLoyaltyDetail = custLoyaltyDetail;
    }

    public String getCustSuppId() {
        return custSuppId;
    }

    public void setCustSuppId(String custSuppId) {
        this.custSuppId = custSuppId;
    }

    public String getCustSuppName() {
        return custSuppName;
    }

    public void setCustSuppName(String custSuppName) {
        this.custSuppName = custSuppName;
    }

    public List<kioskSalesCustomerDetail> getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(List<kioskSalesCustomerDetail> customerDetails) {
        this.customerDetails = customerDetails;
    }

    public List<Object> getExtraChargeDetails() {
        return extraChargeDetails;
    }

    public void setExtraChargeDetails(List<Object> extraChargeDetails) {
        this.extraChargeDetails = extraChargeDetails;
    }

    public String getFYStatus() {
        return fYStatus;
    }

    public void setFYStatus(String fYStatus) {
        this.fYStatus = fYStatus;
    }

    public Double getGivenAmt() {
        return givenAmt;
    }

    public void setGivenAmt(Double givenAmt) {
        this.givenAmt = givenAmt;
    }

    public Object getMessageTemplateDetails() {
        return messageTemplateDetails;
    }

    public void setMessageTemplateDetails(Object messageTemplateDetails) {
        this.messageTemplateDetails = messageTemplateDetails;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<Object> getOrderOfferDetails() {
        return orderOfferDetails;
    }

    public void setOrderOfferDetails(List<Object> orderOfferDetails) {
        this.orderOfferDetails = orderOfferDetails;
    }

    /**
     * A single Object, not a List: a JSON array here arrives as an ArrayList and a JSON object as
     * a Map, so callers must branch on the runtime type.
     */
    public Object getOrderPaymentDtl() {
        return orderPaymentDtl;
    }

    public void setOrderPaymentDtl(Object orderPaymentDtl) {
        this.orderPaymentDtl = orderPaymentDtl;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Double getOverallDisc() {
        return overallDisc;
    }

    public void setOverallDisc(Double overallDisc) {
        this.overallDisc = overallDisc;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Object getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(Object paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that sorts or edits it changes this
     * object's contents.
     */
    public List<KioskSalesProductDetail> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<KioskSalesProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    /**
     * List<Object> again: Gson chooses each element's type from its JSON value, so elements in one
     * list may differ in type.
     */
    public List<Object> getSalesTableLinkDetails() {
        return salesTableLinkDetails;
    }

    public void setSalesTableLinkDetails(List<Object> salesTableLinkDetails) {
        this.salesTableLinkDetails = salesTableLinkDetails;
    }

    public Integer getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public Object getStyleName() {
        return styleName;
    }

    public void setStyleName(Object styleName) {
        this.styleName = styleName;
    }

    /**
     * Tax, VAT, net and bill amounts are stored independently; nothing here checks that they add
     * up, so a caller must not assume, for example, that net equals bill minus overall discount.
     */
    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public List<KioskSalesTaxDetail> getTaxDetails() {
        return taxDetails;
    }

    public void setTaxDetails(List<KioskSalesTaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Returns the raw generic value; a null result means the key was absent or JSON null, and
     * calling a method on it without a check throws NullPointerException.
     */
    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Double getVatAmount() {
        return vatAmount;
    }

    /**
     * Setting this field to null means Gson, under its default settings, omits the "VatAmount" key
     * entirely when this object is serialized.
     */
    public void setVatAmount(Double vatAmount) {
        this.vatAmount = vatAmount;
    }

}
