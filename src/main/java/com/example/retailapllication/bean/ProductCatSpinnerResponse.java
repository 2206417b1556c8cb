/*
 * Holds one configuration record that Gson binds to capitalised JSON keys, read as an element of
 * ProductCatSpinnerMain's data list. Every accessor reads or writes its field unchanged, so any
 * interpretation of the text dates, ids or status is left to the caller.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ProductCatSpinnerResponse {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AlphaNumFId")
    private String alphaNumFId;
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Stored as the raw JSON string, not parsed into a date type, so any format check or
     * comparison falls to the reader.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Double, so a whole number such as 12 reads back as 12.0 and prints with a decimal point
     * unless it is converted.
     */
    @SerializedName("NumFId")
    private Double numFId;
    @SerializedName("SmallIcon")
    private String smallIcon;
    @SerializedName("TypeId")
    private Integer typeId;
    @SerializedName("TypeName")
    private String typeName;
    /**
     * Object, unlike the Integer createdBy, so a numeric value arrives as a Double (4 becomes
     * 4.0), and the field is null when the JSON holds null or omits the key.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    /**
     * Object, unlike the String createdDate: a date string loads as a String, but callers must
     * check the type before casting.
     */
    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAlphaNumFId() {
        return alphaNumFId;
    }

    public Integer getConfigId() {
        return configId;
    }

    public String getConfigName() {
        return configName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Double getNumFId() {
        return numFId;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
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

    public void setAlphaNumFId(String alphaNumFId) {
        this.alphaNumFId = alphaNumFId;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setNumFId(Double numFId) {
        this.numFId = numFId;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }
}
