/*
 * Plain Gson-mapped record holding the BrId, BrName, CompId and related keys, with getters and
 * setters that only read and replace the stored values. It carries a subset of the keys in
 * BranchDetailsMainRes but is a separate type, and nothing here converts between the two.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class BranchDeatil {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * BrAddId and BrId are separate Integer keys. Each stays null if absent, so unboxing one
     * without a check throws NullPointerException.
     */
    @SerializedName("BrAddId")
    private Integer brAddId;
    @SerializedName("BrEmail")
    private String brEmail;
    @SerializedName("BrId")
    private Integer brId;
    @SerializedName("BrInCharge")
    private String brInCharge;
    /**
     * BrMobile is a String, so the text is kept exactly as sent, including any leading zeros or
     * plus sign that a numeric type would drop. An unquoted JSON number is also accepted and
     * turned into text.
     */
    @SerializedName("BrMobile")
    private String brMobile;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BrShName")
    private String brShName;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getBrAddId() {
        return brAddId;
    }

    public String getBrEmail() {
        return brEmail;
    }

    public Integer getBrId() {
        return brId;
    }

    public String getBrInCharge() {
        return brInCharge;
    }

    public String getBrMobile() {
        return brMobile;
    }

    public String getBrName() {
        return brName;
    }

    public String getBrShName() {
        return brShName;
    }

    public Integer getCompId() {
        return compId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setBrAddId(Integer brAddId) {
        this.brAddId = brAddId;
    }

    public void setBrEmail(String brEmail) {
        this.brEmail = brEmail;
    }

    public void setBrId(Integer brId) {
        this.brId = brId;
    }

    public void setBrInCharge(String brInCharge) {
        this.brInCharge = brInCharge;
    }

    public void setBrMobile(String brMobile) {
        this.brMobile = brMobile;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBrShName(String brShName) {
        this.brShName = brShName;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }


}
