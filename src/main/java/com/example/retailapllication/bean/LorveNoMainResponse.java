/*
 * Gson fills one of these records for each element of LorveNoMainGet's data list, mapping each
 * capitalised JSON key onto its field through @SerializedName; the class holds no logic beyond
 * getters and setters.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class LorveNoMainResponse {

@SerializedName("ActiveStatus")
private String activeStatus;
@SerializedName("AppId")
private Integer appId;
/**
 * Integer id beside the CompName text; Gson leaves either one null when its key is missing and
 * does not check that the two agree.
 */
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
 * Declared as Object, so Gson picks the runtime type from the JSON value: null stays null, a
 * string becomes String, a number becomes Double and a nested object becomes a map, so check the
 * type before casting.
 */
@SerializedName("EffectiveTill")
private Object effectiveTill;
@SerializedName("Reference")
private Object reference;
@SerializedName("TaxId")
private String taxId;
@SerializedName("TaxIdName")
private String taxIdName;
/**
 * Holds an Integer, so the JSON value must be a whole number; a text or fractional value makes
 * Gson fail the parse of the whole response.
 */
@SerializedName("TaxName")
private Integer taxName;
/**
 * Also Integer, so a percentage of 12 parses but 12.5 makes Gson throw; TaxDetail maps the same
 * key as a Double.
 */
@SerializedName("TaxPercentage")
private Integer taxPercentage;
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
