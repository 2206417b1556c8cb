/*
 * One purchased or licensed app record decoded from JSON: app, company and user identity,
 * configuration and pricing plan, payment details, validity window and tax figures, plus a nested
 * list of AppAccessImageLink values. Gson binds each field to the capitalised key in its
 * annotation. The class only stores and returns values, so amounts, dates and the remaining-day
 * count are taken as sent and never recomputed or cross-checked here.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppAccessMainRes {
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("UserId")
    private Integer userId;
    /**
     * UserName is declared Object, unlike the String names elsewhere, so Gson gives a String for a
     * JSON string, a Double for a number, a map for an object and null for null; test the runtime
     * type before casting.
     */
    @SerializedName("UserName")
    private Object userName;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("AppUrl")
    private String appUrl;
    /**
     * FeatureDetails is also Object: a JSON array becomes a list and a JSON object a map of keys
     * to decoded values, so its shape is only known at run time.
     */
    @SerializedName("FeatureDetails")
    private Object featureDetails;
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * ConfigId with ConfigName, and PricingId with PricingName, are separate keys; nothing here
     * checks that an id matches its name.
     */
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("PricingId")
    private Integer pricingId;
    @SerializedName("PricingName")
    private String pricingName;
    /**
     * PurDate, ValidityStart and ValidityEnd are raw strings; no date parsing, format check or
     * ordering between start and end happens in this class.
     */
    @SerializedName("PurDate")
    private String purDate;
    /**
     * Integer fields such as this one accept 2 or 2.0 from the JSON as 2, but a fraction such as
     * 2.5 makes Gson fail the whole decode.
     */
    @SerializedName("PaymentMode")
    private Integer paymentMode;
    @SerializedName("PaymentModeName")
    private String paymentModeName;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    /**
     * TransactionId, BankName and BankReferenceNumber are Object; a long reference sent as a JSON
     * number becomes a Double and can lose digits beyond about 15 to 17 significant figures, while
     * a quoted one stays an exact String.
     */
    @SerializedName("TransactionId")
    private Object transactionId;
    @SerializedName("BankName")
    private Object bankName;
    @SerializedName("BankReferenceNumber")
    private Object bankReferenceNumber;
    /**
     * Price, NetPrice and TaxAmount are decoded separately; no code here derives one from the
     * others or checks them against each other.
     */
    @SerializedName("Price")
    private Double price;
    @SerializedName("ValidityStart")
    private String validityStart;
    @SerializedName("ValidityEnd")
    private String validityEnd;
    /**
     * RemainingDays is a stored number, not computed from ValidityEnd, and keeps whatever the
     * server sent until setRemainingDays replaces it.
     */
    @SerializedName("RemainingDays")
    private Integer remainingDays;
    @SerializedName("LicenseStatus")
    private String licenseStatus;
    @SerializedName("UniqueId")
    private Integer uniqueId;
    @SerializedName("TaxId")
    private Integer taxId;
    @SerializedName("NetPrice")
    private Double netPrice;
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @SerializedName("Row")
    private Integer row;
    /**
     * ImageData is null when the key is absent and an empty list for an empty JSON array, so
     * handle both before iterating.
     */
    @SerializedName("ImageData")
    private List<AppAccessImageLink> imageData;

    /**
     * Gson can construct through this no-argument constructor; every field starts null until
     * decoding or a setter fills it.
     */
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

    /**
     * Returns the stored list reference, so changes made through it show up in this object.
     */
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

    public void setImageData(final List<AppAccessImageLink> imageData) {
        this.imageData = imageData;
    }

}
