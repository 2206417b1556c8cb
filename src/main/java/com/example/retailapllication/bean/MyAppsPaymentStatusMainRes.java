/*
 * Holds one record of an app's pricing, payment and license details as Gson reads it from JSON,
 * each field bound by its @SerializedName key. The annotation strings must match the server's keys
 * exactly, including case, while the Java field names can change without affecting the binding.
 * Nothing is validated or computed: each getter returns its field and each setter stores its
 * argument. Any key missing from the JSON leaves its field null, boxed Integer and Double fields
 * included, so callers that unbox them into int or double must check for null first.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes the private fields directly by reflection and needs no setters, so the setters only
 * serve code that builds or changes a record by hand.
 */
public class MyAppsPaymentStatusMainRes {
    @SerializedName("AppUrl")
    private String appUrl;
    /**
     * A list under the key "ImageLink", separate from the plain string under "ImageLinks" further
     * down; swapping the two annotations would bind an array to a String field, and Gson would
     * throw a JsonSyntaxException.
     */
    @SerializedName("ImageLink")
    private List<AppAccessImageLink> imageLink;
    @SerializedName("PricingName")
    private String pricingName;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value itself: text comes back
     * as String, a number as Double, and JSON null as null. Test it with instanceof rather than
     * casting it to one type.
     */
    @SerializedName("BankReferenceNumber")
    private Object bankReferenceNumber;
    @SerializedName("AppName")
    private String appName;
    /**
     * A second image list under "ImageData", with its own element type; it is filled independently
     * of imageLink, and either may be null when its key is absent.
     */
    @SerializedName("ImageData")
    private List<PaymentStatusImageLink> imageData;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("PricingId")
    private Integer pricingId;
    /**
     * Object-typed, unlike the String CreatedDate, so a numeric value arrives as a Double (5
     * becomes 5.0), and casting it to String or Integer throws ClassCastException.
     */
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("PaymentModeName")
    private String paymentModeName;
    @SerializedName("UniqueId")
    private Integer uniqueId;
    /**
     * ValidityStart, ValidityEnd and PurDate stay as the server's raw strings and are never parsed
     * into dates here.
     */
    @SerializedName("ValidityStart")
    private String validityStart;
    @SerializedName("PurDate")
    private String purDate;
    @SerializedName("BankName")
    private Object bankName;
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    /**
     * The numeric PaymentMode and the PaymentModeName string come from separate keys, and this
     * class does not keep them in step; setting one leaves the other unchanged.
     */
    @SerializedName("PaymentMode")
    private Integer paymentMode;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("ValidityEnd")
    private String validityEnd;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("LicenseStatus")
    private String licenseStatus;
    /**
     * NetPrice, Price and TaxAmount are each read as given, and the class never derives one from
     * the others, so code that changes Price must set the related amounts itself. They are Double,
     * so a sum such as 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    @SerializedName("NetPrice")
    private Double netPrice;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("Price")
    private Double price;
    @SerializedName("TaxId")
    private Integer taxId;
    @SerializedName("TaxAmount")
    private Double taxAmount;
    /**
     * Plain string under "ImageLinks", separate from the imageLink list above.
     */
    @SerializedName("ImageLinks")
    private String imageLinks;
    @SerializedName("AppLogo")
    private String appLogo;
    /**
     * Object-typed like BankReferenceNumber, so a numeric id such as 1001 comes back as the Double
     * 1001.0 and prints that way.
     */
    @SerializedName("TransactionId")
    private Object transactionId;

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show in
     * this record; null when the key was absent.
     */
    public List<AppAccessImageLink> getImageLink() {
        return imageLink;
    }

    /**
     * Stores the caller's list reference unchanged, so later edits to that list are visible
     * through getImageLink.
     */
    public void setImageLink(List<AppAccessImageLink> imageLink) {
        this.imageLink = imageLink;
    }

    public String getPricingName() {
        return pricingName;
    }

    public void setPricingName(String pricingName) {
        this.pricingName = pricingName;
    }

    public Object getBankReferenceNumber() {
        return bankReferenceNumber;
    }

    public void setBankReferenceNumber(Object bankReferenceNumber) {
        this.bankReferenceNumber = bankReferenceNumber;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<PaymentStatusImageLink> getImageData() {
        return imageData;
    }

    public void setImageData(List<PaymentStatusImageLink> imageData) {
        this.imageData = imageData;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Integer getPricingId() {
        return pricingId;
    }

    public void setPricingId(Integer pricingId) {
        this.pricingId = pricingId;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Integer getConfigId() {
        return configId;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public String getPaymentModeName() {
        return paymentModeName;
    }

    public void setPaymentModeName(String paymentModeName) {
        this.paymentModeName = paymentModeName;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(String validityStart) {
        this.validityStart = validityStart;
    }

    public String getPurDate() {
        return purDate;
    }

    public void setPurDate(String purDate) {
        this.purDate = purDate;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(String validityEnd) {
        this.validityEnd = validityEnd;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(String licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public Double getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(Double netPrice) {
        this.netPrice = netPrice;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getTaxId() {
        return taxId;
    }

    public void setTaxId(Integer taxId) {
        this.taxId = taxId;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getImageLinks() {
        return imageLinks;
    }

    public void setImageLinks(String imageLinks) {
        this.imageLinks = imageLinks;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public Object getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Object transactionId) {
        this.transactionId = transactionId;
    }

}
