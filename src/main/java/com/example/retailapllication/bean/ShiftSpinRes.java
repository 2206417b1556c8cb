package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * Shift entry for a selector. It has the same keys as ShiftMasterResponse except BranchName, and
 * it has no isActive method. Keep both classes in step when the server shape changes.
 */
public class ShiftSpinRes {
    /**
     * ActiveStatus stays the raw server string and is not interpreted here.
     */
    @YRKXK("ActiveStatus")
    private String activeStatus;
    @YRKXK("AppId")
    private Integer appId;
    @YRKXK("BranchId")
    private Integer branchId;
    @YRKXK("BreakEndTime")
    private String breakEndTime;
    @YRKXK("BreakStartTime")
    private String breakStartTime;
    @YRKXK("CompId")
    private Integer compId;
    @YRKXK("CompanyName")
    private String companyName;
    @YRKXK("CreatedBy")
    private Integer createdBy;
    @YRKXK("CreatedDate")
    private String createdDate;
    @YRKXK("EndTime")
    private String endTime;
    /**
     * GracePeriod is a boxed Integer and is null when absent. Unboxing it without a check throws.
     */
    @YRKXK("GracePeriod")
    private Integer gracePeriod;
    @YRKXK("ShiftId")
    private String shiftId;
    @YRKXK("ShiftName")
    private String shiftName;
    @YRKXK("StartTime")
    private String startTime;
    @YRKXK("UpdatedBy")
    private Integer updatedBy;
    @YRKXK("UpdatedDate")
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
