/*
 * Carries one entry of the data list in KioskSalesRedirectMain, binding each field to its exact
 * JSON key with @SerializedName so Gson can fill the fields directly. The accessors only pass
 * values through; nothing here validates or converts, and any key the JSON omits leaves its field
 * null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class KioskSalesRedirectMainRes {
    /**
     * ActiveStatus is kept as text, so checks against it must match the sender's exact spelling
     * and case.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * AppId, BranchId and CompId are Integers stored apart from their matching Name strings;
     * nothing ties an id to its name.
     */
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

    @SerializedName("CompName")
    private String compName;

    /**
     * CreatedBy is Object here, while KioskSalesPaymentOrderDtl and LayoutComponentDetail type it
     * as Integer; a JSON number therefore arrives as a Double (3 becomes 3.0), and casting that to
     * Integer throws ClassCastException.
     */
    @SerializedName("CreatedBy")
    private Object createdBy;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("DeviceAddress")
    private String deviceAddress;

    @SerializedName("DeviceId")
    private Integer deviceId;

    /**
     * MobileNo is a String, so a quoted value keeps any leading zero that a numeric type would
     * drop.
     */
    @SerializedName("MobileNo")
    private String mobileNo;

    /**
     * UserId is null when the key is missing, so unboxing it into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("UserId")
    private Integer userId;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("UserTypeName")
    private String userTypeName;

    public String getActiveStatus(){
        return this.activeStatus;
    }

    public Integer getAppId(){
        return this.appId;
    }

    public String getAppName(){
        return this.appName;
    }

    public Integer getBranchId(){
        return this.branchId;
    }

    public String getBranchName(){
        return this.branchName;
    }

    public Integer getCompId(){
        return this.compId;
    }

    public String getCompName(){
        return this.compName;
    }

    public Object getCreatedBy(){
        return this.createdBy;
    }

    public String getCreatedDate(){
        return this.createdDate;
    }

    public String getDeviceAddress(){
        return this.deviceAddress;
    }

    public Integer getDeviceId(){
        return this.deviceId;
    }

    public String getMobileNo(){
        return this.mobileNo;
    }

    public Integer getUserId(){
        return this.userId;
    }

    public String getUserName(){
        return this.userName;
    }

    public String getUserTypeName(){
        return this.userTypeName;
    }

    public void setActiveStatus(String activeStatus){
        this.activeStatus =  activeStatus;
    }

    public void setAppId(Integer appId){
        this.appId =  appId;
    }

    public void setAppName(String appName){
        this.appName =  appName;
    }

    public void setBranchId(Integer branchId){
        this.branchId =  branchId;
    }

    public void setBranchName(String branchName){
        this.branchName =  branchName;
    }

    public void setCompId(Integer compId){
        this.compId =  compId;
    }

    public void setCompName(String compName){
        this.compName =  compName;
    }

    public void setCreatedBy(Object createdBy){
        this.createdBy =  createdBy;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate =  createdDate;
    }

    public void setDeviceAddress(String deviceAddress){
        this.deviceAddress =  deviceAddress;
    }

    public void setDeviceId(Integer deviceId){
        this.deviceId =  deviceId;
    }

    public void setMobileNo(String mobileNo){
        this.mobileNo =  mobileNo;
    }

    public void setUserId(Integer userId){
        this.userId =  userId;
    }

    public void setUserName(String userName){
        this.userName =  userName;
    }

    public void setUserTypeName(String userTypeName){
        this.userTypeName =  userTypeName;
    }
}
