/*
 * Holds one shift entry as Gson binds it. It has the same keys as ShiftMasterResponse except
 * BranchName, and its getters and setters pass values through unchanged. Neither class extends the
 * other, so a record parsed as one must be copied field by field to become the other. Keys missing
 * from the JSON leave nulls.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ShiftSpinRes {
    /**
     * ActiveStatus is plain text, and this class has no method turning it into a boolean, so
     * callers compare its value themselves.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    /**
     * Break and shift times, and both dates, are kept as the server's strings without parsing.
     * Comparing two of them as text orders them correctly only if the server uses a fixed-width,
     * zero-padded format.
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
     * GracePeriod is an Integer: a JSON 10 or "10" is read as 10, while 10.5 makes Gson throw. A
     * missing key leaves null, and unboxing that to int throws NullPointerException.
     */
    @SerializedName("GracePeriod")
    private Integer gracePeriod;
    /**
     * ShiftId is text while AppId, BranchId and CompId are Integer, so ids of the two kinds cannot
     * be compared without conversion.
     */
    @SerializedName("ShiftId")
    private String shiftId;
    @SerializedName("ShiftName")
    private String shiftName;
    @SerializedName("StartTime")
    private String startTime;
    /**
     * UpdatedBy is typed Integer here, so a non-numeric value makes the parse fail instead of
     * being held as a generic Object.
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

    public Integer getBranchId() {
        return branchId;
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
