/*
 * Holds one cancellation/reschedule rule entry, bound by Gson from the keys in the SerializedName
 * annotations; the accessors only read and write the fields. Its thirteen keys match those of
 * CancelRescheduleRes, so the same JSON object binds to either class. The two types are still not
 * interchangeable in Java.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class CancellationRescheduleRulesMainRes {
    /**
     * ActiveStatus is kept as a free-form string, and no set of allowed values is enforced here.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("ActivityType")
    private String activityType;
    /**
     * AppId, BranchId and CompId are boxed Integers. Missing or null keys leave them null, and
     * auto-unboxing a null throws NullPointerException.
     */
    @SerializedName("AppId")
    private Integer appId;
    /**
     * Gson stores ApplicableBefore as an Integer exactly as received, with no conversion or range
     * check, so a negative value passes through unchanged.
     */
    @SerializedName("ApplicableBefore")
    private Integer applicableBefore;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("ChargeType")
    private String chargeType;
    /**
     * A JSON number such as 150.5 binds to ChargesFixed as the Double 150.5, and a missing key
     * leaves the field null.
     */
    @SerializedName("ChargesFixed")
    private Double chargesFixed;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("Description")
    private String description;
    /**
     * The effective dates are plain strings, so Gson accepts any text here. The caller must parse
     * and validate them.
     */
    @SerializedName("EffectiveFrom")
    private String effectiveFrom;
    @SerializedName("EffectiveTill")
    private String effectiveTill;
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
