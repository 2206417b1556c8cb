package com.example.retailapllication.bean;

import v6.JsonName;

/**
 * One UPI detail entry as deserialized from JSON using the annotated keys.
 */
public class UPIResponse {

    @JsonName("ActiveStatus")
    private String activeStatus;

    @JsonName("AppId")
    private Integer appId;

    @JsonName("AppName")
    private String appName;

    @JsonName("BrName")
    private String brName;

    @JsonName("BranchId")
    private Integer branchId;

    @JsonName("CompId")
    private Integer compId;

    @JsonName("CompName")
    private String compName;

    @JsonName("CreatedBy")
    private Integer createdBy;

    @JsonName("CreatedDate")
    private String createdDate;

    /**
     * Mobile is kept as a String so leading zeros and formatting are preserved.
     */
    @JsonName("Mobile")
    private String mobile;

    /**
     * Mode is a numeric code with ModeName as its text label; the two are set independently and
     * are not checked for consistency.
     */
    @JsonName("Mode")
    private Integer mode;

    @JsonName("ModeName")
    private String modeName;

    @JsonName("Name")
    private String name;

    /**
     * The lowercase u prefix keeps the Java name distinct while the accessors use getUPIDetailId
     * and setUPIDetailId; frameworks deriving property names from accessors may see a different
     * name than the field.
     */
    @JsonName("UPIDetailId")
    private String uPIDetailId;

    /**
     * Held as a String, so no format is checked here.
     */
    @JsonName("UPIId")
    private String uPIId;

    /**
     * Unlike the other beans, UpdatedBy and UpdatedDate are concrete Integer and String types, so
     * a JSON value of another shape will not map.
     */
    @JsonName("UpdatedBy")
    private Integer updatedBy;

    @JsonName("UpdatedDate")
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
