/*
 * Gson model of one customer record with address, company, branch, user and audit fields. Each
 * field is bound to its JSON key by @SerializedName, so the Java names can differ in case from the
 * keys. The accessors only read and write the fields, and nothing here validates, converts or
 * derives values.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class AddCustomerResponse {

    /**
     * ActiveStatus is kept as raw text, whatever value the server sends.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Some ids are strings (AddId, CustAddId, CustId) and others are Integer (AppId, BranchId,
     * CompId, CreatedBy, UpdatedBy, UserId). A non-numeric value under an Integer key makes Gson
     * fail the whole parse.
     */
    @SerializedName("AddId")
    private String addId;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("City")
    private String city;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * CreatedDate and UpdatedDate stay unparsed strings in whatever format the server sends.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("CustAddId")
    private String custAddId;
    /**
     * CustEmail and MailId, and likewise CustMobile and MobileNo, are separate keys with separate
     * fields, and each field is filled only from its own key.
     */
    @SerializedName("CustEmail")
    private String custEmail;
    @SerializedName("CustGSTIN")
    private String custGSTIN;
    @SerializedName("CustId")
    private String custId;
    @SerializedName("CustMobile")
    private String custMobile;
    @SerializedName("CustName")
    private String custName;
    @SerializedName("Dist")
    private String dist;
    /**
     * Latitude and Longitude are boxed Double, so a missing key yields null rather than 0.0, and
     * unboxing that null throws NullPointerException.
     */
    @SerializedName("Latitude")
    private Double latitude;
    @SerializedName("Longitude")
    private Double longitude;
    @SerializedName("MailId")
    private String mailId;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("State")
    private String state;
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    @SerializedName("UpdatedDate")
    private String updatedDate;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("UserName")
    private String userName;
    /**
     * Zip is an Integer, so leading zeros are lost: a zip sent as "01234" reads back as 1234.
     */
    @SerializedName("Zip")
    private Integer zip;

    /**
     * Getters return the boxed fields as stored, so any of them can be null when its key was
     * absent.
     */
    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAddId() {
        return addId;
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

    public String getBrName() {
        return brName;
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

    public String getCompName() {
        return compName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCustAddId() {
        return custAddId;
    }

    public String getCustEmail() {
        return custEmail;
    }

    public String getCustGSTIN() {
        return custGSTIN;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public String getCustName() {
        return custName;
    }

    public String getDist() {
        return dist;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMailId() {
        return mailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getState() {
        return state;
    }

    public Integer getUpdatedBy() {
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

    public Integer getZip() {
        return zip;
    }

    /**
     * Setters assign without checks, and passing null clears a field.
     */
    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddId(String addId) {
        this.addId = addId;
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

    public void setBrName(String brName) {
        this.brName = brName;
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

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustAddId(String custAddId) {
        this.custAddId = custAddId;
    }

    public void setCustEmail(String custEmail) {
        this.custEmail = custEmail;
    }

    public void setCustGSTIN(String custGSTIN) {
        this.custGSTIN = custGSTIN;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdatedBy(Integer updatedBy) {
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

    /**
     * The parameter is an Integer, so a zip set in code loses leading zeros the same way.
     */
    public void setZip(Integer zip) {
        this.zip = zip;
    }

}
