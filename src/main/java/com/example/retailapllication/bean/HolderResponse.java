package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Plain holder with no logic of its own: every getter returns the field exactly as stored and
 * every setter stores its argument unchanged. No value is checked, copied or defaulted here, so
 * any field that was never set stays null, including the lists and all the numeric fields.
 */
public class HolderResponse {

    /**
     * Each annotation string is independent of the Java field name, so renaming a field leaves its
     * key unchanged. Changing the case or spelling of a string gives a different key, so edit
     * these strings only on purpose.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Declared as Object, so whatever value was stored is held without conversion and callers must
     * test its runtime type before casting. The same holds for brGSTIN, custSuppName,
     * refundAmount, updatedBy and updatedDate.
     */
    @SerializedName("AddlInfo")
    private Object addlInfo;
    /**
     * Boxed Integer rather than int, so the value may be null, and unboxing a null into an int
     * throws NullPointerException. This applies to every Integer and Double field in this class.
     */
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("AppName")
    private String appName;
    /**
     * Money is kept as Double, so arithmetic carries binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Round explicitly before comparing or displaying these amounts, and
     * never test them for exact equality.
     */
    @SerializedName("BalGiven")
    private Double balGiven;
    @SerializedName("BillAmount")
    private Double billAmount;
    @SerializedName("BookingMedia")
    private String bookingMedia;
    /**
     * bookingType and bookingTypeName are stored separately and nothing here keeps them
     * consistent, so a caller that changes one must set the other too.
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
     * Dates are held as plain text and never parsed here. String order matches time order only
     * when every value shares one fixed-width format. updatedDate is an Object, not a String, so
     * the same handling cannot be assumed for it.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("CustSuppId")
    private String custSuppId;
    @SerializedName("CustSuppName")
    private Object custSuppName;
    /**
     * The list reference is stored and returned as it is, not copied. Adding to the list returned
     * by the getter changes this object, and later changes to a list passed into the setter show
     * through here as well.
     */
    @SerializedName("ExtraChargeDetails")
    private List<HoldExtraChargeDetail> extraChargeDetails;
    @SerializedName("GivenAmt")
    private Double givenAmt;
    /**
     * Nothing in this class computes netAmount from billAmount, taxAmount, vatAmount or
     * overallDisc. All five are set independently, so they can disagree with one another.
     */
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
    /**
     * paymentType and paymentTypeName are set separately, and nothing here ties the number to the
     * name.
     */
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    /**
     * This is the only key in the class that starts with a lower-case letter. Keep it as it stands
     * rather than matching it to the others.
     */
    @SerializedName("productDetails")
    private List<HoldProductDetailResponse> productDetails;
    @SerializedName("Reference")
    private String reference;
    /**
     * Unlike the other amounts, this one is an Object, so no arithmetic is possible until the
     * caller converts it.
     */
    @SerializedName("RefundAmount")
    private Object refundAmount;
    @SerializedName("SalesDate")
    private String salesDate;
    @SerializedName("SalesId")
    private String salesId;
    /**
     * The element type is Object, so entries are held without conversion and each one needs a type
     * check before use.
     */
    @SerializedName("SalesTableLinkDetails")
    private List<Object> salesTableLinkDetails;
    @SerializedName("ServiceProvider")
    private Integer serviceProvider;
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("VatAmount")
    private Double vatAmount;

    /**
     * 
     * @return
     *     The activeStatus
     */
    public String getActiveStatus() {
        return activeStatus;
    }

    /**
     * 
     * @return
     *     The addlInfo
     */
    public Object getAddlInfo() {
        return addlInfo;
    }

    /**
     * 
     * @return
     *     The appId
     */
    public Integer getAppId() {
        return appId;
    }

    /**
     * 
     * @return
     *     The appLogo
     */
    public String getAppLogo() {
        return appLogo;
    }

    /**
     * 
     * @return
     *     The appName
     */
    public String getAppName() {
        return appName;
    }

    /**
     * 
     * @return
     *     The balGiven
     */
    public Double getBalGiven() {
        return balGiven;
    }

    /**
     * 
     * @return
     *     The billAmount
     */
    public Double getBillAmount() {
        return billAmount;
    }

    /**
     * 
     * @return
     *     The bookingMedia
     */
    public String getBookingMedia() {
        return bookingMedia;
    }

    /**
     * 
     * @return
     *     The bookingType
     */
    public Integer getBookingType() {
        return bookingType;
    }

    /**
     * 
     * @return
     *     The bookingTypeName
     */
    public String getBookingTypeName() {
        return bookingTypeName;
    }

    /**
     * 
     * @return
     *     The brGSTIN
     */
    public Object getBrGSTIN() {
        return brGSTIN;
    }

    /**
     * 
     * @return
     *     The brMobile
     */
    public String getBrMobile() {
        return brMobile;
    }

    /**
     * 
     * @return
     *     The brName
     */
    public String getBrName() {
        return brName;
    }

    /**
     * 
     * @return
     *     The branchId
     */
    public Integer getBranchId() {
        return branchId;
    }

    /**
     * 
     * @return
     *     The compId
     */
    public Integer getCompId() {
        return compId;
    }

    /**
     * 
     * @return
     *     The compLogo
     */
    public String getCompLogo() {
        return compLogo;
    }

    /**
     * 
     * @return
     *     The compName
     */
    public String getCompName() {
        return compName;
    }

    /**
     * 
     * @return
     *     The createdBy
     */
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     * 
     * @return
     *     The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * 
     * @return
     *     The custSuppId
     */
    public String getCustSuppId() {
        return custSuppId;
    }

    /**
     * 
     * @return
     *     The custSuppName
     */
    public Object getCustSuppName() {
        return custSuppName;
    }

    /**
     * 
     * @return
     *     The extraChargeDetails
     */
    public List<HoldExtraChargeDetail> getExtraChargeDetails() {
        // Returns null, not an empty list, when the field was never set, so check for null before
        // iterating.
        return extraChargeDetails;
    }

    /**
     * 
     * @return
     *     The givenAmt
     */
    public Double getGivenAmt() {
        return givenAmt;
    }

    /**
     * 
     * @return
     *     The netAmount
     */
    public Double getNetAmount() {
        return netAmount;
    }

    /**
     * 
     * @return
     *     The orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 
     * @return
     *     The orderStatus
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * 
     * @return
     *     The orderType
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * 
     * @return
     *     The overallDisc
     */
    public Double getOverallDisc() {
        return overallDisc;
    }

    /**
     * 
     * @return
     *     The paymentStatus
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * 
     * @return
     *     The paymentType
     */
    public Integer getPaymentType() {
        return paymentType;
    }

    /**
     * 
     * @return
     *     The paymentTypeName
     */
    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    /**
     * 
     * @return
     *     The productDetails
     */
    public List<HoldProductDetailResponse> getProductDetails() {
        // Returns null, not an empty list, when the field was never set, so check for null before
        // iterating.
        return productDetails;
    }

    /**
     * 
     * @return
     *     The reference
     */
    public String getReference() {
        return reference;
    }

    /**
     * 
     * @return
     *     The refundAmount
     */
    public Object getRefundAmount() {
        return refundAmount;
    }

    /**
     * 
     * @return
     *     The salesDate
     */
    public String getSalesDate() {
        return salesDate;
    }

    /**
     * 
     * @return
     *     The salesId
     */
    public String getSalesId() {
        return salesId;
    }

    /**
     * 
     * @return
     *     The salesTableLinkDetails
     */
    public List<Object> getSalesTableLinkDetails() {
        return salesTableLinkDetails;
    }

    /**
     * 
     * @return
     *     The serviceProvider
     */
    public Integer getServiceProvider() {
        return serviceProvider;
    }

    /**
     * 
     * @return
     *     The taxAmount
     */
    public Double getTaxAmount() {
        return taxAmount;
    }

    /**
     * 
     * @return
     *     The updatedBy
     */
    public Object getUpdatedBy() {
        return updatedBy;
    }

    /**
     * 
     * @return
     *     The updatedDate
     */
    public Object getUpdatedDate() {
        return updatedDate;
    }

    /**
     * 
     * @return
     *     The userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * 
     * @return
     *     The vatAmount
     */
    public Double getVatAmount() {
        return vatAmount;
    }

    /**
     * 
     * @param activeStatus
     *     The ActiveStatus
     */
    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    /**
     * 
     * @param addlInfo
     *     The AddlInfo
     */
    public void setAddlInfo(Object addlInfo) {
        this.addlInfo = addlInfo;
    }

    /**
     * 
     * @param appId
     *     The AppId
     */
    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    /**
     * 
     * @param appLogo
     *     The AppLogo
     */
    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    /**
     * 
     * @param appName
     *     The AppName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 
     * @param balGiven
     *     The BalGiven
     */
    public void setBalGiven(Double balGiven) {
        this.balGiven = balGiven;
    }

    /**
     * 
     * @param billAmount
     *     The BillAmount
     */
    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    /**
     * 
     * @param bookingMedia
     *     The BookingMedia
     */
    public void setBookingMedia(String bookingMedia) {
        this.bookingMedia = bookingMedia;
    }

    /**
     * 
     * @param bookingType
     *     The BookingType
     */
    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    /**
     * 
     * @param bookingTypeName
     *     The BookingTypeName
     */
    public void setBookingTypeName(String bookingTypeName) {
        this.bookingTypeName = bookingTypeName;
    }

    /**
     * 
     * @param brGSTIN
     *     The BrGSTIN
     */
    public void setBrGSTIN(Object brGSTIN) {
        this.brGSTIN = brGSTIN;
    }

    /**
     * 
     * @param brMobile
     *     The BrMobile
     */
    public void setBrMobile(String brMobile) {
        this.brMobile = brMobile;
    }

    /**
     * 
     * @param brName
     *     The BrName
     */
    public void setBrName(String brName) {
        this.brName = brName;
    }

    /**
     * 
     * @param branchId
     *     The BranchId
     */
    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    /**
     * 
     * @param compId
     *     The CompId
     */
    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    /**
     * 
     * @param compLogo
     *     The CompLogo
     */
    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    /**
     * 
     * @param compName
     *     The CompName
     */
    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * 
     * @param createdBy
     *     The CreatedBy
     */
    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * 
     * @param createdDate
     *     The CreatedDate
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * 
     * @param custSuppId
     *     The CustSuppId
     */
    public void setCustSuppId(String custSuppId) {
        this.custSuppId = custSuppId;
    }

    /**
     * 
     * @param custSuppName
     *     The CustSuppName
     */
    public void setCustSuppName(Object custSuppName) {
        this.custSuppName = custSuppName;
    }

    /**
     * 
     * @param extraChargeDetails
     *     The ExtraChargeDetails
     */
    public void setExtraChargeDetails(List<HoldExtraChargeDetail> extraChargeDetails) {
        // Stores the given reference, including null, with no copy.
        this.extraChargeDetails = extraChargeDetails;
    }

    /**
     * 
     * @param givenAmt
     *     The GivenAmt
     */
    public void setGivenAmt(Double givenAmt) {
        this.givenAmt = givenAmt;
    }

    /**
     * 
     * @param netAmount
     *     The NetAmount
     */
    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    /**
     * 
     * @param orderId
     *     The OrderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 
     * @param orderStatus
     *     The OrderStatus
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 
     * @param orderType
     *     The OrderType
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * 
     * @param overallDisc
     *     The OverallDisc
     */
    public void setOverallDisc(Double overallDisc) {
        this.overallDisc = overallDisc;
    }

    /**
     * 
     * @param paymentStatus
     *     The PaymentStatus
     */
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * 
     * @param paymentType
     *     The PaymentType
     */
    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 
     * @param paymentTypeName
     *     The PaymentTypeName
     */
    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    /**
     * 
     * @param productDetails
     *     The productDetails
     */
    public void setProductDetails(List<HoldProductDetailResponse> productDetails) {
        // Stores the given reference, including null, with no copy.
        this.productDetails = productDetails;
    }

    /**
     * 
     * @param reference
     *     The Reference
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * 
     * @param refundAmount
     *     The RefundAmount
     */
    public void setRefundAmount(Object refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * 
     * @param salesDate
     *     The SalesDate
     */
    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    /**
     * 
     * @param salesId
     *     The SalesId
     */
    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    /**
     * 
     * @param salesTableLinkDetails
     *     The SalesTableLinkDetails
     */
    public void setSalesTableLinkDetails(List<Object> salesTableLinkDetails) {
        this.salesTableLinkDetails = salesTableLinkDetails;
    }

    /**
     * 
     * @param serviceProvider
     *     The ServiceProvider
     */
    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * 
     * @param taxAmount
     *     The TaxAmount
     */
    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * 
     * @param updatedBy
     *     The UpdatedBy
     */
    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * 
     * @param updatedDate
     *     The UpdatedDate
     */
    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * 
     * @param userId
     *     The UserId
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * 
     * @param vatAmount
     *     The VatAmount
     */
    public void setVatAmount(Double vatAmount) {
        this.vatAmount = vatAmount;
    }

}
