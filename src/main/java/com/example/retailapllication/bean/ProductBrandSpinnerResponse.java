/*
 * Holds one configuration entry, bound by Gson to the keys shown: its ids, ConfigName, type,
 * SmallIcon, and created and updated audit fields. The accessors store and return values
 * unchanged.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ProductBrandSpinnerResponse {
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Typed Object, like updatedBy and updatedDate, so it keeps whatever type the parser produces
     * (with Gson, for example a String, Double, map or null); check the type before casting.
     */
    @SerializedName("AlphaNumFId")
    private Object alphaNumFId;
    /**
     * ConfigId and TypeId are boxed Integers, so an absent key leaves null and a non-numeric value
     * makes Gson parsing fail.
     */
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * A String, unlike the Object-typed updatedDate. No date parsing happens here, so any date
     * handling is left to the caller.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("NumFId")
    private Integer numFId;
    /**
     * Stored as the raw string received; nothing here loads or checks it.
     */
    @SerializedName("SmallIcon")
    private String smallIcon;
    @SerializedName("TypeId")
    private Integer typeId;
    @SerializedName("TypeName")
    private String typeName;
    /**
     * Declared Object although createdBy is an Integer, so with Gson a numeric updater value comes
     * back as a Double rather than an Integer.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Object getAlphaNumFId() {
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

    public Integer getNumFId() {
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

    public void setAlphaNumFId(Object alphaNumFId) {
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

    public void setNumFId(Integer numFId) {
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
