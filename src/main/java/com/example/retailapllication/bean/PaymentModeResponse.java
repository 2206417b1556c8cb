/*
 * Gson-mapped record of one payment-mode configuration entry, delivered through PaymentModeMain's
 * data list. Each field takes the JSON key named in its annotation, and accessors only read and
 * write fields, with no checks or conversions.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PaymentModeResponse {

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
     * CreatedDate and UpdatedDate stay as the raw text of the reply. Sorting or comparing them as
     * dates needs parsing in whatever format the server sends.
     */
    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * Typed Object, so Gson picks the Java type from the JSON value. Null stays null, a number
     * comes back as a Double by default, a string as a String, and a nested object as a map.
     * Callers must test the type before casting.
     */
    @SerializedName("NumFId")
    private Object numFId;

    @SerializedName("SmallIcon")
    private String smallIcon;

    /**
     * TypeId, ConfigId and the CreatedBy and UpdatedBy ids are boxed Integers. A missing key
     * leaves null, and auto-unboxing that into an int throws NullPointerException.
     */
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

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
