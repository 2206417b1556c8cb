/*
 * Holds one order record as Gson builds it from JSON. Gson fills each annotated field directly by
 * reflection. Nested arrays become lists of CustomerDetail, OrderPaymentDtl, ProductDetail and
 * TaxDetail, and keys of loose shape stay as Object. There is no logic: each getter returns its
 * field as stored and each setter overwrites it, so no call order matters and nothing validates or
 * derives a value. Amounts, codes and their names are independent fields, and nothing here keeps
 * them consistent. With no equals or hashCode override, two instances with identical content
 * compare unequal.
 */
package com.example.retailapllication.bean;

import com.example.retailapllication.bean.new_api.ProductDetail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Each field carries a SerializedName annotation whose string differs from the Java name in case, and once
 * in spelling. Keep the annotation strings exactly as written when renaming fields. All fields are
 * boxed or reference types, so any of them can be null when never set. Unboxing a null Integer or
 * Double into a primitive throws NullPointerException.
 */
public class PreorderResponce {
    /**
     * Status values are kept as raw text rather than an enum, so any comparison must match the
     * server's spelling and case exactly; a JSON null and a missing key both leave this null.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    /**
     * Gson reads this as a JSON integer; a number outside the int range or with a fractional part
     * makes parsing fail with a JsonSyntaxException instead of storing a truncated value.
     */
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("AppName")
    private String appName;
    /**
     * Money is held as binary floating point, so derived sums can carry rounding error: 0.1 + 0.2
     * evaluates to 0.30000000000000004, and an exact equality check on such a total fails.
     */
    @SerializedName("BalanceAmount")
    private Double balanceAmount;
    @SerializedName("BillAmount")
    private Double billAmount;
    /**
     * The numeric code and BookingTypeName arrive as separate keys; setting one never updates the
     * other, so code that changes the type must set both.
     */
    @SerializedName("BookingType")
    private Integer bookingType;
    @SerializedName("BookingTypeName")
    private String bookingTypeName;
    @SerializedName("BrFSSAI")
    private String brFSSAI;
    @SerializedName("BrGSTIN")
    private String brGSTIN;
    @SerializedName("BrMobile")
    private String brMobile;
    @SerializedName("BrMobile2")
    private String brMobile2;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BrRegnNo")
    private String brRegnNo;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("City")
    private String city;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompLogo")
    private String compLogo;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Dates and times here and in the order and delivery fields are stored as the server's text
     * with no parsing, so format checks and conversion to a date type fall to the caller.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives: a string becomes String, a number
     * Double, an object a Map, and null stays null; callers must test the runtime type before
     * casting.
     */
    @SerializedName("CustGSTNo")
    private Object custGSTNo;
    /**
     * Elements of the Object lists follow the same rule, so a JSON array of objects yields a list
     * of maps, not typed beans; an empty array gives an empty list and a missing key gives null.
     */
    @SerializedName("CustLoyaltyDetail")
    private List<Object> custLoyaltyDetail;
    /**
     * The id is a String while the name field below is Object, so the two need different handling
     * when read.
     */
    @SerializedName("CustSuppId")
    private String custSuppId;
    @SerializedName("CustSuppName")
    private Object custSuppName;
    /**
     * Each JSON object in the array becomes a CustomerDetail; an element that is JSON null stays
     * null inside the list.
     */
    @SerializedName("CustomerDetails")
    private List<CustomerDetail> customerDetails;
    @SerializedName("DefaultStatus")
    private String defaultStatus;
    @SerializedName("DeliveryDate")
    private String deliveryDate;
    @SerializedName("DeliveryStatus")
    private String deliveryStatus;
    @SerializedName("DeliveryTime")
    private String deliveryTime;
    @SerializedName("Dist")
    private String dist;
    @SerializedName("ExtraChargeDetails")
    private List<Object> extraChargeDetails;
    /**
     * The field starts with a lowercase f while the accessors are getFYStatus and setFYStatus;
     * Gson maps by the annotation string alone, so renaming the field or the accessors leaves
     * parsing unchanged as long as that string stays.
     */
    @SerializedName("FYStatus")
    private String fYStatus;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("Name")
    private String name;
    @SerializedName("NetAmount")
    private Double netAmount;
    @SerializedName("OrderDate")
    private String orderDate;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("OrderOfferDetails")
    private List<Object> orderOfferDetails;
    /**
     * Payment rows arrive separately from PaidAmount and PaymentStatus; nothing here sums the rows
     * or checks them against those fields.
     */
    @SerializedName("OrderPaymentDtls")
    private List<OrderPaymentDtl> orderPaymentDtls;
    @SerializedName("OrderStatus")
    private String orderStatus;
    @SerializedName("OrderType")
    private String orderType;
    /**
     * PaidAmount, BalanceAmount, BillAmount, NetAmount, RefundAmount and TaxAmount are each read
     * straight from JSON; no relation between them is computed or enforced, so changing one leaves
     * the others as they were.
     */
    @SerializedName("PaidAmount")
    private Double paidAmount;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    /**
     * This key starts with a lowercase letter, unlike the other keys, and must stay exactly as
     * written; the element type is the new_api ProductDetail bound by the import, while the other
     * nested lists use types from this package.
     */
    @SerializedName("productDetails")
    private List<ProductDetail> productDetails;
    @SerializedName("Reference")
    private String reference;
    @SerializedName("RefundAmount")
    private Double refundAmount;
    @SerializedName("RefundType")
    private Integer refundType;
    @SerializedName("ServiceProvider")
    private Integer serviceProvider;
    @SerializedName("State")
    private String state;
    @SerializedName("TaxAmount")
    private Double taxAmount;
    /**
     * The per-line tax entries and TaxAmount are independent; nothing totals the list into
     * TaxAmount.
     */
    @SerializedName("TaxDetails")
    private List<TaxDetail> taxDetails;
    /**
     * An Integer keeps no leading zeros, so a code written as 012345 is held as 12345, and
     * restoring a fixed width when displaying it falls to the caller.
     */
    @SerializedName("ZipCode")
    private Integer zipCode;

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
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

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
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

    public String getBrFSSAI() {
        return brFSSAI;
    }

    public void setBrFSSAI(String brFSSAI) {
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

    public String getBrMobile2() {
        return brMobile2;
    }

    public void setBrMobile2(String brMobile2) {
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the returned list
     * changes this object's contents too.
     */
    public List<Object> getCustLoyaltyDetail() {
        return custLoyaltyDetail;
    }

    /**
     * Stores the caller's list reference as is and accepts null; later changes the caller makes to
     * that list show through the getter.
     */
    public void setCustLoyaltyDetail(List<Object> custLoyaltyDetail) {
        this.custLoyaltyDetail = custLoyaltyDetail;
    }

    public String getCustSuppId() {
        return custSuppId;
    }

    public void setCustSuppId(String custSuppId) {
        this.custSuppId = custSuppId;
    }

    public Object getCustSuppName() {
        return custSuppName;
    }

    public void setCustSuppName(Object custSuppName) {
        this.custSuppName = custSuppName;
    }

    public List<CustomerDetail> getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(List<CustomerDetail> customerDetails) {
        this.customerDetails = customerDetails;
    }

    public String getDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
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

    public List<OrderPaymentDtl> getOrderPaymentDtls() {
        return orderPaymentDtls;
    }

    public void setOrderPaymentDtls(List<OrderPaymentDtl> orderPaymentDtls) {
        this.orderPaymentDtls = orderPaymentDtls;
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

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    /**
     * Replacing the list drops the previous one entirely; there is no merge with existing product
     * entries.
     */
    public void setProductDetails(List<ProductDetail> productDetails) {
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

    public Integer getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    /**
     * As with the other list setters, the reference is kept without copying, so the caller and
     * this object share one TaxDetail list afterwards.
     */
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public Integer getZipCode() {
        return zipCode;
    }

    public void setZipCode(Integer zipCode) {
        this.zipCode = zipCode;
    }
}
