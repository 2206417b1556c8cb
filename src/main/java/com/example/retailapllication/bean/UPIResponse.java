/*
 * One UPI detail record decoded by Gson. It pairs app, company and branch ids with their names and
 * carries the payee name, mobile, a mode code with its name, the UPI ids and audit fields. Gson
 * maps each field by the annotation string, so renaming a field or accessor does not change the
 * JSON keys. There are only plain accessors, and any missing key leaves its field null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class UPIResponse {

    @SerializedName("ActiveStatus")
    private String activeStatus;

    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AppName")
    private String appName;

    @SerializedName("BrName")
    private String brName;

    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("CompId")
    private Integer compId;

    @SerializedName("CompName")
    private String compName;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * Held as a String, so leading zeros or a plus sign stay exactly as sent.
     */
    @SerializedName("Mobile")
    private String mobile;

    /**
     * A numeric code that comes with the ModeName text in the same record; this class does not
     * check that the two match.
     */
    @SerializedName("Mode")
    private Integer mode;

    @SerializedName("ModeName")
    private String modeName;

    @SerializedName("Name")
    private String name;

    /**
     * These fields start with a lowercase u, so their accessors are written as getUPIDetailId and
     * getUPIId. Gson still maps them by the annotation strings, not by these names.
     */
    @SerializedName("UPIDetailId")
    private String uPIDetailId;

    @SerializedName("UPIId")
    private String uPIId;

    /**
     * Unlike the Object-typed update fields in the other response beans, UpdatedBy and UpdatedDate
     * have fixed types here. They read without a cast but are null when their keys are absent or
     * null.
     */
    @SerializedName("UpdatedBy")
    private Integer updatedBy;

    @SerializedName("UpdatedDate")
    private String updatedDate;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBrName() {
        return brName;
    }

    public Integer getBranchId() {
        return branchId;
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

    public String getMobile() {
        return mobile;
    }

    public Integer getMode() {
        return mode;
    }

    public String getModeName() {
        return modeName;
    }

    public String getName() {
        return name;
    }

    public String getUPIDetailId() {
        return uPIDetailId;
    }

    public String getUPIId() {
        return uPIId;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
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

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUPIDetailId(String uPIDetailId) {
        this.uPIDetailId = uPIDetailId;
    }

    public void setUPIId(String uPIId) {
        this.uPIId = uPIId;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
