/*
 * Holds one shift definition as Gson reads it: times, break window, grace period, owning company
 * and branch, and audit fields. Getters and setters store and return values unchanged. Fields
 * absent from the JSON remain null, and every time and date value stays an unparsed string, so any
 * arithmetic on shift length or lateness must parse them first.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ShiftMasterResponse {
    /**
     * ActiveStatus is text, not a boolean, so callers compare its contents themselves.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("BranchName")
    private String branchName;
    /**
     * BreakStartTime and BreakEndTime, like StartTime and EndTime, are stored independently in the
     * format the server sends. No ordering between them is kept here, so a break is not tied to
     * lie within the shift.
     */
    @SerializedName("BreakEndTime")
    private String breakEndTime;
    @SerializedName("BreakStartTime")
    private String breakStartTime;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("EndTime")
    private String endTime;
    /**
     * GracePeriod is an Integer with no unit recorded here. A fractional JSON value makes Gson
     * throw, and an absent key leaves null rather than zero.
     */
    @SerializedName("GracePeriod")
    private Integer gracePeriod;
    /**
     * ShiftId is a String key, while AppId, BranchId and CompId are Integer, so a shift is
     * identified by text even though its owners are numeric.
     */
    @SerializedName("ShiftId")
    private String shiftId;
    @SerializedName("ShiftName")
    private String shiftName;
    @SerializedName("StartTime")
    private String startTime;
    /**
     * UpdatedBy is Integer here and UpdatedDate is a String. An explicit JSON null and a missing
     * key both leave null, and a non-numeric UpdatedBy fails the parse.
     */
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    @SerializedName("UpdatedDate")
    private String updatedDate;

    public boolean isActive() {
        return false;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBreakEndTime() {
        return breakEndTime;
    }

    public String getBreakStartTime() {
        return breakStartTime;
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

    public String getEndTime() {
        return endTime;
    }

    public Integer getGracePeriod() {
        return gracePeriod;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getStartTime() {
        return startTime;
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

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBreakEndTime(String breakEndTime) {
        this.breakEndTime = breakEndTime;
    }

    public void setBreakStartTime(String breakStartTime) {
        this.breakStartTime = breakStartTime;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGracePeriod(Integer gracePeriod) {
        this.gracePeriod = gracePeriod;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
