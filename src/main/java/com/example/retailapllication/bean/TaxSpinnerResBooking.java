/*
 * Holds one tax record that Gson reads from JSON. Gson matches each field to the key in its
 * SerializedName annotation, not to the field name, so renaming a field is harmless but editing an
 * annotation string breaks the mapping. Every field is a wrapper or a reference, so a key missing
 * from the payload leaves that field null, and callers must check it before unboxing. The getters
 * and setters only read and write the fields, with no checks or conversion.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class TaxSpinnerResBooking {

    @SerializedName("ActiveStatus")
    private String activeStatus;

    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("CompId")
    private Integer compId;

    @SerializedName("CompName")
    private String compName;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("EffectiveFrom")
    private String effectiveFrom;

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: null, a String, a Double
     * for any number, or a map or list for nested content. Callers must test its runtime type
     * before casting.
     */
    @SerializedName("EffectiveTill")
    private Object effectiveTill;

    /**
     * Typed as Object like EffectiveTill, so the same runtime type checks apply when reading it.
     */
    @SerializedName("Reference")
    private Object reference;

    @SerializedName("TaxId")
    private String taxId;

    /**
     * The text label that travels with TaxId; both are held as Strings.
     */
    @SerializedName("TaxIdName")
    private String taxIdName;

    /**
     * Held as an Integer, not text, so this key must carry a JSON number or null.
     */
    @SerializedName("TaxName")
    private Integer taxName;

    /**
     * Held as an Integer, so the payload must send a whole number; a percentage such as 12.5
     * cannot be stored in this field.
     */
    @SerializedName("TaxPercentage")
    private Integer taxPercentage;

    /**
     * UpdatedBy and UpdatedDate are Object-typed, while CreatedBy and CreatedDate have fixed
     * types, so only the created pair can be read without a cast.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;

    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAppId() {
        return appId;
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

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public Object getEffectiveTill() {
        return effectiveTill;
    }

    public Object getReference() {
        return reference;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxIdName() {
        return taxIdName;
    }

    public Integer getTaxName() {
        return taxName;
    }

    public Integer getTaxPercentage() {
        return taxPercentage;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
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

    public void setEffectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public void setEffectiveTill(Object effectiveTill) {
        this.effectiveTill = effectiveTill;
    }

    public void setReference(Object reference) {
        this.reference = reference;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxIdName(String taxIdName) {
        this.taxIdName = taxIdName;
    }

    public void setTaxName(Integer taxName) {
        this.taxName = taxName;
    }

    public void setTaxPercentage(Integer taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }
}
