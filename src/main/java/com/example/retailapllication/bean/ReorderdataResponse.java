/*
 * Holds the values of one JSON reply as plain mutable fields that Gson fills by reflection,
 * matching each key named in @SerializedName to the field declared under it. Nothing here
 * computes, converts or checks values: each getter returns its field as stored and each setter
 * overwrites it, so any key absent from the JSON leaves its field null. Nested product data
 * arrives as ProductDetail objects, while keys typed as Object keep Gson's generic shapes. Writing
 * an instance back with Gson uses the same key names, and by default Gson skips null fields.
 */
package com.example.retailapllication.bean;

import com.example.retailapllication.bean.new_api.ProductDetail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Every numeric field uses a wrapper type such as Double or Integer, so a missing key reads as
 * null rather than zero. Unboxing such a value throws NullPointerException when the key was not
 * sent, for example double q = getOrderQty() when OrderQty is absent.
 */
public class ReorderdataResponse {

    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives: a string stays a String, any
     * number becomes a Double, a JSON object becomes a Map and an array becomes a List. Callers
     * must check the runtime type before casting.
     */
    @SerializedName("AddlInfo")
    private Object addlInfo;

    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("AppName")
    private String appName;
    /**
     * Amounts are binary Double values, so arithmetic can drift: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before display or before comparing two amounts for equality.
     */
    @SerializedName("BalGiven")
    private Double balGiven;

    @SerializedName("BatchRef")
    private String batchRef;
    @SerializedName("BillAmount")
    private Double billAmount;

    @SerializedName("BookingSdlType")
    private Integer bookingSdlType;

    @SerializedName("BookingType")
    private Integer bookingType;

    @SerializedName("BookingTypeName")
    private String bookingTypeName;

    @SerializedName("BrGSTIN")
    private String brGSTIN;

    @SerializedName("BrMobile")
    private String brMobile;

    @SerializedName("BrName")
    private String brName;

    /**
     * Brand and BrandName are both Object, so they follow the same generic-shape rule as AddlInfo.
     */
    @SerializedName("Brand")
    private Object brand;

    @SerializedName("BrandName")
    private Object brandName;

    /**
     * This key starts in lowercase, unlike its neighbours. Gson matches keys case-sensitively, so
     * a reply sending "ComboDtl" would leave this list null. Each element is Object, so entries
     * become Maps, Strings, Doubles or Lists, as for AddlInfo.
     */
    @SerializedName("comboDtl")
    private List<Object> comboDtl;

    @SerializedName("CompLogo")
    private String compLogo;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("CounterName")
    private String counterName;
    /**
     * Ids such as this are Strings. Gson also accepts a JSON number here and stores its text, so
     * 42 becomes "42". The paired CustSuppName is Object and follows the AddlInfo rule instead.
     */
    @SerializedName("CustSuppId")
    private String custSuppId;
    @SerializedName("CustSuppName")
    private Object custSuppName;

    /**
     * A JSON [] gives an empty list and a missing key gives null, so callers must handle both
     * cases.
     */
    @SerializedName("ExtraChargeDetails")
    private List<Object> extraChargeDetails;

    @SerializedName("GivenAmt")
    private Double givenAmt;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    @SerializedName("MRP")
    private Double mrp;

    @SerializedName("NetAmount")
    private Double netAmount;
    @SerializedName("OfferPrice")
    private Double offerPrice;
    @SerializedName("OrderId")
    private String orderId;
    /**
     * Quantity is a Double, so fractional values such as 1.5 are kept, and a JSON integer 3 reads
     * back as 3.0.
     */
    @SerializedName("OrderQty")
    private Double orderQty;
    @SerializedName("OrderRate")
    private Double orderRate;
    @SerializedName("OrderStatus")
    private String orderStatus;

    @SerializedName("OrderType")
    private String orderType;

    @SerializedName("OverallDisc")
    private Double overallDisc;

    @SerializedName("PaymentType")
    private Object paymentType;

    @SerializedName("PaymentTypeName")
    private Object paymentTypeName;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdLogo")
    private String prodLogo;
    @SerializedName("ProdName")
    private String prodName;
    /**
     * Integer fields reject fractional JSON numbers: a ProdType of 2.5 makes Gson throw
     * JsonSyntaxException, and the whole reply then fails to parse, not just this field.
     */
    @SerializedName("ProdType")
    private Integer prodType;
    @SerializedName("ProdTypeName")
    private String prodTypeName;
    /**
     * Gson builds each array element as a ProductDetail from the new_api package, using that
     * class's own key mappings. An empty array gives an empty list and an absent key gives null.
     */
    @SerializedName("ProductDetail")
    private List<ProductDetail> productDetail;
    @SerializedName("Reference")
    private String reference;
    @SerializedName("SalesId")
    private String salesId;

    @SerializedName("ServiceProvider")
    private Integer serviceProvider;

    @SerializedName("Size")
    private String size;

    /**
     * TaxAmount and TaxAmt are separate keys with separate fields. Gson fills each only from its
     * own key and nothing here copies one into the other, so a reply that sends only one leaves
     * the other null.
     */
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @SerializedName("TaxAmt")
    private Double taxAmt;
    @SerializedName("TaxId")
    private String taxId;
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    @SerializedName("TotalAmt")
    private Double totalAmt;
    @SerializedName("Type")
    private String type;
    /**
     * UOM and UomName are read independently. No lookup ties the number to the name, so the two
     * agree only if the sender keeps them in step.
     */
    @SerializedName("UOM")
    private Integer uom;
    @SerializedName("UomName")
    private String uomName;
    @SerializedName("UserId")
    private Integer userId;

    @SerializedName("WithoutTaxRate")
    private Double withoutTaxRate;

    /**
     * Getters return fields directly and substitute no defaults, so every Object, list and boxed
     * value may come back null.
     */
    public Object getAddlInfo() {
        return addlInfo;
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

    public String getBatchRef() {
        return batchRef;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public Integer getBookingSdlType() {
        return bookingSdlType;
    }

    public Integer getBookingType() {
        return bookingType;
    }

    public String getBookingTypeName() {
        return bookingTypeName;
    }

    public String getBrGSTIN() {
        return brGSTIN;
    }

    public String getBrMobile() {
        return brMobile;
    }

    public String getBrName() {
        return brName;
    }

    public Object getBrand() {
        return brand;
    }

    public Object getBrandName() {
        return brandName;
    }

    public List<Object> getComboDtl() {
        return comboDtl;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public String getCompName() {
        return compName;
    }

    public String getCounterName() {
        return counterName;
    }

    public String getCustSuppId() {
        return custSuppId;
    }

    public Object getCustSuppName() {
        return custSuppName;
    }

    public List<Object> getExtraChargeDetails() {
        return extraChargeDetails;
    }

    public Double getGivenAmt() {
        return givenAmt;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public Double getOrderQty() {
        return orderQty;
    }

    public Double getOrderRate() {
        return orderRate;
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

    public Object getPaymentType() {
        return paymentType;
    }

    public Object getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdLogo() {
        return prodLogo;
    }

    public String getProdName() {
        return prodName;
    }

    public Integer getProdType() {
        return prodType;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's data.
     */
    public List<ProductDetail> getProductDetail() {
        return productDetail;
    }

    public String getReference() {
        return reference;
    }

    public String getSalesId() {
        return salesId;
    }

    public Integer getServiceProvider() {
        return serviceProvider;
    }

    public String getSize() {
        return size;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public String getTaxId() {
        return taxId;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public String getType() {
        return type;
    }

    public Integer getUom() {
        return uom;
    }

    public String getUomName() {
        return uomName;
    }

    public Integer getUserId() {
        return userId;
    }

    public Double getWithoutTaxRate() {
        return withoutTaxRate;
    }

    /**
     * Setters assign the argument unchanged, with no null or range check. A later getter returns
     * exactly what was set, including null.
     */
    public void setAddlInfo(Object addlInfo) {
        this.addlInfo = addlInfo;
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

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBookingSdlType(Integer bookingSdlType) {
        this.bookingSdlType = bookingSdlType;
    }

    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingTypeName(String bookingTypeName) {
        this.bookingTypeName = bookingTypeName;
    }

    public void setBrGSTIN(String brGSTIN) {
        this.brGSTIN = brGSTIN;
    }

    public void setBrMobile(String brMobile) {
        this.brMobile = brMobile;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public void setBrandName(Object brandName) {
        this.brandName = brandName;
    }

    public void setComboDtl(List<Object> comboDtl) {
        this.comboDtl = comboDtl;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setCustSuppId(String custSuppId) {
        this.custSuppId = custSuppId;
    }

    public void setCustSuppName(Object custSuppName) {
        this.custSuppName = custSuppName;
    }

    public void setExtraChargeDetails(List<Object> extraChargeDetails) {
        this.extraChargeDetails = extraChargeDetails;
    }

    public void setGivenAmt(Double givenAmt) {
        this.givenAmt = givenAmt;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderQty(Double orderQty) {
        this.orderQty = orderQty;
    }

    public void setOrderRate(Double orderRate) {
        this.orderRate = orderRate;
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

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeName(Object paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdLogo(String prodLogo) {
        this.prodLogo = prodLogo;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getProductDetail().
     */
    public void setProductDetail(List<ProductDetail> productDetail) {
        this.productDetail = productDetail;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * No value here is derived from another: setting OrderRate or TaxPercentage leaves
     * WithoutTaxRate as it was, so callers must set related amounts together.
     */
    public void setWithoutTaxRate(Double withoutTaxRate) {
        this.withoutTaxRate = withoutTaxRate;
    }
}
