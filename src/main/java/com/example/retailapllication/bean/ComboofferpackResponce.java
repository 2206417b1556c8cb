/*
 * Carries one combo offer pack read through Gson: company and branch ids and names, the combo id,
 * name and type, its validity range, the ComboInwardDetail lines, and the set count, overall
 * quantity and active status. Each getter and setter only reads or writes its field. Nothing here
 * totals the lines into OverallQuantity or SetCount or checks the dates, so those hold exactly
 * what the server sent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComboofferpackResponce {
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

    @SerializedName("ComboId")
    private String comboId;
@SerializedName("ComboName")
    private String comboName;
/**
 * Object-typed, so a numeric type arrives as a Double, for example 2 as 2.0, and a text type as a
 * String; callers test the type before casting.
 */
@SerializedName("ComboType")
    private Object comboType;
@SerializedName("ValidFrom")
    private String validFrom;
@SerializedName("ValidTo")
    private String validTo;



      /**
       * With Gson's default setup each element is built without running ComboInwardDetail's
       * constructor, so a line's quantities are null wherever the JSON omits them, unlike lines
       * made in code.
       */
      @SerializedName("ComboInwardDetails")
    private List<ComboInwardDetail> comboInwardDetails;

    @SerializedName("QRBasedSearch")
    private Object qRBasedSearch;

    /**
     * Integer binding: a fractional value such as 1.5 makes Gson fail the parse, and a missing key
     * leaves null.
     */
    @SerializedName("SetCount")
    private Integer setCount;

    /**
     * Double, unlike SetCount, so it accepts fractional amounts such as 2.5.
     */
    @SerializedName("OverallQuantity")
    private Double overallQuantity;

    @SerializedName("ActiveStatus")
    private String activeStatus;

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

    public String getComboId() {
        return comboId;
    }

    /**
     * Returns the stored list itself, so changes through it alter this pack.
     */
    public List<ComboInwardDetail> getComboInwardDetails() {
        return comboInwardDetails;
    }

    public String getComboName() {
        return comboName;
    }

    public Object getComboType() {
        return comboType;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public Double getOverallQuantity() {
        return overallQuantity;
    }

    public Object getQRBasedSearch() {
        return qRBasedSearch;
    }

    public Integer getSetCount() {
        return setCount;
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

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setComboInwardDetails(List<ComboInwardDetail> comboInwardDetails) {
        this.comboInwardDetails = comboInwardDetails;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setComboType(Object comboType) {
        this.comboType = comboType;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setOverallQuantity(Double overallQuantity) {
        this.overallQuantity = overallQuantity;
    }

    public void setQRBasedSearch(Object qRBasedSearch) {
        this.qRBasedSearch = qRBasedSearch;
    }

    public void setSetCount(Integer setCount) {
        this.setCount = setCount;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
