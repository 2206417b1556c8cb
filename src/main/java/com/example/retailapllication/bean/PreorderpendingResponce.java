/*
 * Holds one pending preorder record decoded from JSON by Gson, with each field bound to the key in
 * its @SerializedName annotation. Order totals, branch and company details, and delivery and
 * payment status are flat values. Customers, payments, products and taxes come as nested lists of
 * their own bean types. Every field has a boxed or reference type, so a key missing from the JSON
 * leaves its field null rather than zero or empty. The setters only assign, so nothing here keeps
 * amounts, statuses and lists consistent with each other.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which lets Gson create the object and run the
 * field initializers before it sets the keys that appear in the JSON.
 */
public class PreorderpendingResponce {

    /**
     * Gson matches each annotation value exactly, including case, against the JSON object keys, so
     * a key spelled differently by the server leaves the field null without any error.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("AppName")
    private String appName;
    /**
     * Amounts are Double, so a JSON number such as 150 or 150.5 both decode; when the key is
     * absent the value is null, and unboxing it into a primitive double throws
     * NullPointerException.
     */
    @SerializedName("BalanceAmount")
    private Double balanceAmount;
    @SerializedName("BillAmount")
    private Double billAmount;
    /**
     * Integer codes like this reject a fractional JSON number such as 2.5 with a
     * JsonSyntaxException, which fails the whole response rather than just this field.
     */
    @SerializedName("BookingType")
    private Integer bookingType;
    @SerializedName("BookingTypeName")
    private String bookingTypeName;
    /**
     * Branch registration and contact values are kept as strings, so they are stored as the JSON
     * sends them and are not converted to numbers.
     */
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
     * Dates and times stay as raw strings and are never parsed here, so their format is whatever
     * the server sends and any date handling must parse them first.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string gives String,
     * a number Double, an object a map, an array a list, and JSON null stays null.
     */
    @SerializedName("CustGSTNo")
    private Object custGSTNo;
    /**
     * The explicit null initializer equals the default; a response without this key leaves null,
     * not an empty list, so a null check is needed before iterating.
     */
    @SerializedName("CustLoyaltyDetail")
    private List<Object> custLoyaltyDetail = null;
    @SerializedName("CustSuppId")
    private String custSuppId;
    @SerializedName("CustSuppName")
    private Object custSuppName;
    /**
     * The CustomerDetail element type tells Gson to build each array entry as that bean instead of
     * a generic map.
     */
    @SerializedName("CustomerDetails")
    private List<CustomerDetail> customerDetails = null;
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
    /**
     * With List<Object>, each JSON object in the array decodes as a generic map, not as a typed
     * bean.
     */
    @SerializedName("ExtraChargeDetails")
    private List<Object> extraChargeDetails = null;
    /**
     * Gson uses the annotation key FYStatus, so the lowercase leading f in the field name has no
     * effect on the JSON mapping.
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
    private List<Object> orderOfferDetails = null;
    @SerializedName("OrderPaymentDtls")
    private List<OrderPaymentDtl> orderPaymentDtls = null;
    @SerializedName("OrderStatus")
    private String orderStatus;
    @SerializedName("OrderType")
    private String orderType;
    @SerializedName("PaidAmount")
    private Double paidAmount;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    /**
     * Unlike the other keys, this one starts lowercase; because Gson matches exactly, a key sent
     * as ProductDetails would leave the list null.
     */
    @SerializedName("productDetails")
    private List<PreorderProductDetail> productDetails;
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
    /**
     * TaxAmount and the TaxDetails list are separate keys, and no code here checks that the detail
     * entries add up to this total.
     */
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @SerializedName("TaxDetails")
    private List<TaxDetail> taxDetails = null;
    /**
     * Stored as an Integer, so the value is numeric and a leading zero in the sent digits is not
     * kept.
     */
    @SerializedName("ZipCode")
    private Integer zipCode;

    /**
     * Returns whatever Gson set, or null when the key was absent; no default is substituted by any
     * getter in this class.
     */
    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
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

    /**
     * No arithmetic links BalanceAmount to BillAmount, PaidAmount or RefundAmount here; each
     * getter returns the server value as sent.
     */
    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public Integer getBookingType() {
        return bookingType;
    }

    public String getBookingTypeName() {
        return bookingTypeName;
    }

    public String getBrFSSAI() {
        return brFSSAI;
    }

    public String getBrGSTIN() {
        return brGSTIN;
    }

    public String getBrMobile() {
        return brMobile;
    }

    public String getBrMobile2() {
        return brMobile2;
    }

    public String getBrName() {
        return brName;
    }

    public String getBrRegnNo() {
        return brRegnNo;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getCity() {
        return city;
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

    /**
     * Returns the raw decoded Object, so callers must check its runtime type (String, Double, map,
     * list) before casting.
     */
    public Object getCustGSTNo() {
        return custGSTNo;
    }

    public List<Object> getCustLoyaltyDetail() {
        return custLoyaltyDetail;
    }

    public String getCustSuppId() {
        return custSuppId;
    }

    public Object getCustSuppName() {
        return custSuppName;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the returned list
     * changes this object's contents too.
     */
    public List<CustomerDetail> getCustomerDetails() {
        return customerDetails;
    }

    public String getDefaultStatus() {
        return defaultStatus;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDist() {
        return dist;
    }

    public List<Object> getExtraChargeDetails() {
        return extraChargeDetails;
    }

    /**
     * The getter keeps the FYStatus spelling of the JSON key rather than the field name.
     */
    public String getFYStatus() {
        return fYStatus;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<Object> getOrderOfferDetails() {
        return orderOfferDetails;
    }

    public List<OrderPaymentDtl> getOrderPaymentDtls() {
        return orderPaymentDtls;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public Double getPaidAmount() {
        return paidAmount;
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
     * Returns null, not an empty list, when the response had no productDetails key.
     */
    public List<PreorderProductDetail> getProductDetails() {
        return productDetails;
    }

    public String getReference() {
        return reference;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public Integer getServiceProvider() {
        return serviceProvider;
    }

    public String getState() {
        return state;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    public Integer getZipCode() {
        return zipCode;
    }

    /**
     * Setters assign the given value as-is, with no validation, null check or copying.
     */
    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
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

    /**
     * Setting one amount does not recompute any other amount field; each is changed only by its
     * own setter.
     */
    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingTypeName(String bookingTypeName) {
        this.bookingTypeName = bookingTypeName;
    }

    public void setBrFSSAI(String brFSSAI) {
        this.brFSSAI = brFSSAI;
    }

    public void setBrGSTIN(String brGSTIN) {
        this.brGSTIN = brGSTIN;
    }

    public void setBrMobile(String brMobile) {
        this.brMobile = brMobile;
    }

    public void setBrMobile2(String brMobile2) {
        this.brMobile2 = brMobile2;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBrRegnNo(String brRegnNo) {
        this.brRegnNo = brRegnNo;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCity(String city) {
        this.city = city;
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

    public void setCustGSTNo(Object custGSTNo) {
        this.custGSTNo = custGSTNo;
    }

    public void setCustLoyaltyDetail(List<Object> custLoyaltyDetail) {
        this.custLoyaltyDetail = custLoyaltyDetail;
    }

    public void setCustSuppId(String custSuppId) {
        this.custSuppId = custSuppId;
    }

    public void setCustSuppName(Object custSuppName) {
        this.custSuppName = custSuppName;
    }

    /**
     * Stores the passed list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setCustomerDetails(List<CustomerDetail> customerDetails) {
        this.customerDetails = customerDetails;
    }

    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setExtraChargeDetails(List<Object> extraChargeDetails) {
        this.extraChargeDetails = extraChargeDetails;
    }

    public void setFYStatus(String fYStatus) {
        this.fYStatus = fYStatus;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderOfferDetails(List<Object> orderOfferDetails) {
        this.orderOfferDetails = orderOfferDetails;
    }

    public void setOrderPaymentDtls(List<OrderPaymentDtl> orderPaymentDtls) {
        this.orderPaymentDtls = orderPaymentDtls;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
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
     * Replaces the whole product list; passing null clears it back to the absent state.
     */
    public void setProductDetails(List<PreorderProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

    /**
     * Accepts null, which matches the state left when ZipCode is missing from the JSON.
     */
    public void setZipCode(Integer zipCode) {
        this.zipCode = zipCode;
    }

}
