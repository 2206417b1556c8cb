/*
 * Holds one gateway configuration record: access and working key strings, merchant id and mobile
 * number, the app, branch, company and user it belongs to, and audit fields for who created or
 * changed it and when. Gson fills every field from a capitalised JSON key, and the getters and
 * setters pass values through unchanged.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PaymentGatewayConfigRec {

    /**
     * AccessCode, MerchantId and WorkingKey are stored as the exact strings from the JSON, with no
     * trimming or validation here.
     */
    @SerializedName("AccessCode")
    private String accessCode;

    @SerializedName("ActiveStatus")
    private String activeStatus;

    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AppName")
    private String appName;

    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("BranchName")
    private String branchName;

    @SerializedName("CompId")
    private Integer compId;

    @SerializedName("CompanyName")
    private String companyName;

    /**
     * CreatedBy is an Integer while UpdatedBy below is an Object, so the two audit fields arrive
     * in different Java types.
     */
    @SerializedName("CreatedBy")
    private Integer createdBy;

    /**
     * Dates are kept as strings, not parsed, so their format is whatever the JSON carries and no
     * date checks happen on reading.
     */
    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("MerchantId")
    private String merchantId;

    @SerializedName("MobileNo")
    private String mobileNo;

    /**
     * Boxed like the other ids, so an absent UniqueId leaves null, not 0.
     */
    @SerializedName("UniqueId")
    private Integer uniqueId;

    /**
     * Because the field is typed as Object, Gson picks the Java type from the JSON value: a number
     * such as 7 becomes the Double 7.0, text becomes a String, a nested object becomes a map, and
     * JSON null stays null.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;

    @SerializedName("UpdatedDate")
    private String updatedDate;

    @SerializedName("UserId")
    private Integer userId;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("WorkingKey")
    private String workingKey;

    public String getAccessCode() {
        return accessCode;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    /**
     * Returns whatever Gson built for UpdatedBy, so callers check its runtime type before casting;
     * casting a Double to Integer throws a ClassCastException.
     */
    public Object getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkingKey() {
        return workingKey;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Accepts any object, so a value set here need not match the types Gson would produce on
     * reading.
     */
    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkingKey(String workingKey) {
        this.workingKey = workingKey;
    }
}
