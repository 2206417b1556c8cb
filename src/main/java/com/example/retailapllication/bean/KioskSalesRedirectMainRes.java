package com.example.retailapllication.bean;

import v6.JsonKey;

/**
 * Holds one record of the redirect response list. Its Integer identifiers can be null, so they
 * need a check before unboxing.
 */
public class KioskSalesRedirectMainRes {
    @JsonKey("ActiveStatus")
    private String activeStatus;

    @JsonKey("AppId")
    private Integer appId;

    @JsonKey("AppName")
    private String appName;

    @JsonKey("BranchId")
    private Integer branchId;

    @JsonKey("BranchName")
    private String branchName;

    @JsonKey("CompId")
    private Integer compId;

    @JsonKey("CompName")
    private String compName;

    /**
     * CreatedBy is Object here but Integer in other beans. Its runtime type must be checked before
     * casting.
     */
    @JsonKey("CreatedBy")
    private Object createdBy;

    @JsonKey("CreatedDate")
    private String createdDate;

    /**
     * DeviceAddress and MobileNo are plain Strings with no format checks in this class.
     */
    @JsonKey("DeviceAddress")
    private String deviceAddress;

    @JsonKey("DeviceId")
    private Integer deviceId;

    @JsonKey("MobileNo")
    private String mobileNo;

    @JsonKey("UserId")
    private Integer userId;

    @JsonKey("UserName")
    private String userName;

    @JsonKey("UserTypeName")
    private String userTypeName;

    /**
     * The accessors only read and write the fields, with no validation or copying.
     */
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
