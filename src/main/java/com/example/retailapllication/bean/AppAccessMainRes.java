package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * One app access record. Every field is boxed or Object, so getters can return null. Unboxing a
 * null into int or double throws NullPointerException.
 */
public class AppAccessMainRes {
    @YRKXK("AppId")
    private Integer appId;
    @YRKXK("CompId")
    private Integer compId;
    @YRKXK("UserId")
    private Integer userId;
    /**
     * userName is Object here, unlike the String fields around it. Check its type before casting.
     */
    @YRKXK("UserName")
    private Object userName;
    @YRKXK("AppName")
    private String appName;
    @YRKXK("AppLogo")
    private String appLogo;
    @YRKXK("AppUrl")
    private String appUrl;
    /**
     * featureDetails is Object. Cast it only after checking the runtime type.
     */
    @YRKXK("FeatureDetails")
    private Object featureDetails;
    @YRKXK("MobileNo")
    private String mobileNo;
    @YRKXK("ConfigId")
    private Integer configId;
    @YRKXK("ConfigName")
    private String configName;
    @YRKXK("PricingId")
    private Integer pricingId;
    @YRKXK("PricingName")
    private String pricingName;
    /**
     * purDate, validityStart and validityEnd are raw strings. Nothing here parses them or checks
     * that the start comes before the end.
     */
    @YRKXK("PurDate")
    private String purDate;
    /**
     * paymentMode and paymentModeName are set separately, as are configId/configName and
     * pricingId/pricingName. No code here keeps a code and its name matched.
     */
    @YRKXK("PaymentMode")
    private Integer paymentMode;
    @YRKXK("PaymentModeName")
    private String paymentModeName;
    @YRKXK("PaymentStatus")
    private String paymentStatus;
    /**
     * transactionId, bankName and bankReferenceNumber are typed Object. Test each for null and for
     * its type before use.
     */
    @YRKXK("TransactionId")
    private Object transactionId;
    @YRKXK("BankName")
    private Object bankName;
    @YRKXK("BankReferenceNumber")
    private Object bankReferenceNumber;
    /**
     * price, netPrice and taxAmount are stored independently, and nothing here checks that they
     * add up. As doubles they round: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @YRKXK("Price")
    private Double price;
    @YRKXK("ValidityStart")
    private String validityStart;
    @YRKXK("ValidityEnd")
    private String validityEnd;
    /**
     * remainingDays is not derived from validityEnd here. It keeps whatever value was last set, so
     * it can disagree with the dates.
     */
    @YRKXK("RemainingDays")
    private Integer remainingDays;
    @YRKXK("LicenseStatus")
    private String licenseStatus;
    @YRKXK("UniqueId")
    private Integer uniqueId;
    @YRKXK("TaxId")
    private Integer taxId;
    @YRKXK("NetPrice")
    private Double netPrice;
    @YRKXK("TaxAmount")
    private Double taxAmount;
    @YRKXK("Row")
    private Integer row;
    @YRKXK("ImageData")
    private List<AppAccessImageLink> imageData;

    public AppAccessMainRes() {
    }

    public Integer getAppId() {
        return this.appId;
    }

    public Integer getCompId() {
        return this.compId;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public Object getUserName() {
        return this.userName;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppLogo() {
        return this.appLogo;
    }

    public String getAppUrl() {
        return this.appUrl;
    }

    public Object getFeatureDetails() {
        return this.featureDetails;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public Integer getConfigId() {
        return this.configId;
    }

    public String getConfigName() {
        return this.configName;
    }

    public Integer getPricingId() {
        return this.pricingId;
    }

    public String getPricingName() {
        return this.pricingName;
    }

    public String getPurDate() {
        return this.purDate;
    }

    public Integer getPaymentMode() {
        return this.paymentMode;
    }

    public String getPaymentModeName() {
        return this.paymentModeName;
    }

    public String getPaymentStatus() {
        return this.paymentStatus;
    }

    public Object getTransactionId() {
        return this.transactionId;
    }

    public Object getBankName() {
        return this.bankName;
    }

    public Object getBankReferenceNumber() {
        return this.bankReferenceNumber;
    }

    public Double getPrice() {
        return this.price;
    }

    public String getValidityStart() {
        return this.validityStart;
    }

    public String getValidityEnd() {
        return this.validityEnd;
    }

    public Integer getRemainingDays() {
        return this.remainingDays;
    }

    public String getLicenseStatus() {
        return this.licenseStatus;
    }

    public Integer getUniqueId() {
        return this.uniqueId;
    }

    public Integer getTaxId() {
        return this.taxId;
    }

    public Double getNetPrice() {
        return this.netPrice;
    }

    public Double getTaxAmount() {
        return this.taxAmount;
    }

    public Integer getRow() {
        return this.row;
    }

    public List<AppAccessImageLink> getImageData() {
        return this.imageData;
    }

    public void setAppId(final Integer appId) {
        this.appId = appId;
    }

    public void setCompId(final Integer compId) {
        this.compId = compId;
    }

    public void setUserId(final Integer userId) {
        this.userId = userId;
    }

    public void setUserName(final Object userName) {
        this.userName = userName;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setAppLogo(final String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppUrl(final String appUrl) {
        this.appUrl = appUrl;
    }

    public void setFeatureDetails(final Object featureDetails) {
        this.featureDetails = featureDetails;
    }

    public void setMobileNo(final String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setConfigId(final Integer configId) {
        this.configId = configId;
    }

    public void setConfigName(final String configName) {
        this.configName = configName;
    }

    public void setPricingId(final Integer pricingId) {
        this.pricingId = pricingId;
    }

    public void setPricingName(final String pricingName) {
        this.pricingName = pricingName;
    }

    public void setPurDate(final String purDate) {
        this.purDate = purDate;
    }

    public void setPaymentMode(final Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentModeName(final String paymentModeName) {
        this.paymentModeName = paymentModeName;
    }

    public void setPaymentStatus(final String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setTransactionId(final Object transactionId) {
        this.transactionId = transactionId;
    }

    public void setBankName(final Object bankName) {
        this.bankName = bankName;
    }

    public void setBankReferenceNumber(final Object bankReferenceNumber) {
        this.bankReferenceNumber = bankReferenceNumber;
    }

    public void setPrice(final Double price) {
        this.price = price;
    }

    public void setValidityStart(final String validityStart) {
        this.validityStart = validityStart;
    }

    public void setValidityEnd(final String validityEnd) {
        this.validityEnd = validityEnd;
    }

    public void setRemainingDays(final Integer remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setLicenseStatus(final String licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public void setUniqueId(final Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setTaxId(final Integer taxId) {
        this.taxId = taxId;
    }

    public void setNetPrice(final Double netPrice) {
        this.netPrice = netPrice;
    }

    public void setTaxAmount(final Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setRow(final Integer row) {
        this.row = row;
    }

    /**
     * Keeps the caller's list itself, not a copy. Edits made to that list later are visible
     * through getImageData().
     */
    public void setImageData(final List<AppAccessImageLink> imageData) {
        this.imageData = imageData;
    }

}
