/*
 * Carries one combo master record read through Gson: numeric ids for app, company, branch and
 * users, the names beside them, the offer price, the validity range and the ComboDtlDetail rows of
 * the combo. Every accessor just reads or writes its field. Nothing here parses the date strings,
 * checks that ValidFrom precedes ValidTo, or links the rows to the offer price.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComboMasterMainRes {
    /**
     * Integer rather than int, so a key missing from the JSON leaves null instead of 0; the same
     * holds for each Integer and Double field below.
     */
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("CompName")
    private String compName;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("OfferPrice")
    private Double offerPrice;
    /**
     * ValidFrom and ValidTo stay as the raw text the server sent, so any comparison needs the
     * caller to parse them with a format matching that text.
     */
    @SerializedName("ValidFrom")
    private String validFrom;
    @SerializedName("ValidTo")
    private String validTo;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    @SerializedName("UpdatedDate")
    private String updatedDate;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * The list Gson builds is kept as is and handed out by getComboDtlDetails without a copy, so
     * edits through that reference change this record.
     */
    @SerializedName("ComboDtlDetails")
    private List<ComboDtlDetail> comboDtlDetails;

    @SerializedName("ComboName")
    private String comboName;

    /**
     * Held as a String, like ComboId in ComboInwardDetail and ComboofferpackResponce, so matching
     * records across those classes means comparing strings with equals.
     */
    @SerializedName("ComboId")
    private String comboId;
    public String getActiveStatus() {
        return activeStatus;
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

    public List<ComboDtlDetail> getComboDtlDetails() {
        return comboDtlDetails;
    }

    public String getComboId() {
        return comboId;
    }

    public String getComboName() {
        return comboName;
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

    public Double getOfferPrice() {
        return offerPrice;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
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

    public void setComboDtlDetails(List<ComboDtlDetail> comboDtlDetails) {
        this.comboDtlDetails = comboDtlDetails;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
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

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
