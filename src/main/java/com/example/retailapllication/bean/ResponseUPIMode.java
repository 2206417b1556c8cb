/*
 * Holds one configuration entry from a JSON reply, filled by Gson field by field from the keys in
 * @SerializedName. Its accessors pass values through unchanged, so absent keys read as null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ResponseUPIMode {

    /**
     * Kept as raw text, so any check against it depends on the exact text and case sent.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * AlphaNumFId is a String, while NumFId is Object and keeps Gson's generic shape, so a JSON 7
     * arrives there as the Double 7.0, not an Integer.
     */
    @SerializedName("AlphaNumFId")
    private String alphaNumFId;
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;
    /**
     * CreatedBy and UpdatedBy are boxed Integers: they are null when absent, and a fractional
     * number fails the whole parse with JsonSyntaxException.
     */
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Dates are stored as the text sent; nothing here parses them or handles time zones.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("NumFId")
    private Object numFId;
    @SerializedName("SmallIcon")
    private String smallIcon;
    @SerializedName("TypeId")
    private Integer typeId;
    @SerializedName("TypeName")
    private String typeName;
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    @SerializedName("UpdatedDate")
    private String updatedDate;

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

    public Object getNumFId() {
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

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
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

    public void setNumFId(Object numFId) {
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

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Setters store the given value without checks, including null.
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
