/*
 * Holds one cancel/reschedule rule record from a JSON response. Gson fills each private field by
 * reflection from the key named in its SerializedName annotation, and the getters and setters only
 * read and write those fields. It is the element type of the data list in CancelRescheduleMain, so
 * one instance exists per entry in that array.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class CancelRescheduleRes {

    /**
     * Every numeric field is a boxed Integer or Double, so a key that is missing from the JSON or
     * sent as null leaves the field null rather than zero. Unboxing such a field into an int or
     * double throws NullPointerException.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("ActivityType")
    private String activityType;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("ApplicableBefore")
    private Integer applicableBefore;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("ChargeType")
    private String chargeType;
    /**
     * A JSON number such as 150.5 is read into ChargesFixed as the Double 150.5. No rounding or
     * currency handling is applied here.
     */
    @SerializedName("ChargesFixed")
    private Double chargesFixed;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("Description")
    private String description;
    /**
     * EffectiveFrom and EffectiveTill stay as raw strings because Gson does not parse them. Any
     * date format check or date comparison must happen in the caller.
     */
    @SerializedName("EffectiveFrom")
    private String effectiveFrom;
    @SerializedName("EffectiveTill")
    private String effectiveTill;
    /**
     * The key is spelled NoofReschedule. The annotation must keep that exact spelling, since Gson
     * matches keys case-sensitively.
     */
    @SerializedName("NoofReschedule")
    private Integer noofReschedule;
    @SerializedName("UniqueId")
    private Integer uniqueId;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getActivityType() {
        return activityType;
    }

    public Integer getAppId() {
        return appId;
    }

    public Integer getApplicableBefore() {
        return applicableBefore;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getChargeType() {
        return chargeType;
    }

    public Double getChargesFixed() {
        return chargesFixed;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getDescription() {
        return description;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public String getEffectiveTill() {
        return effectiveTill;
    }

    public Integer getNoofReschedule() {
        return noofReschedule;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setApplicableBefore(Integer applicableBefore) {
        this.applicableBefore = applicableBefore;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setChargesFixed(Double chargesFixed) {
        this.chargesFixed = chargesFixed;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public void setEffectiveTill(String effectiveTill) {
        this.effectiveTill = effectiveTill;
    }

    public void setNoofReschedule(Integer noofReschedule) {
        this.noofReschedule = noofReschedule;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }
}
