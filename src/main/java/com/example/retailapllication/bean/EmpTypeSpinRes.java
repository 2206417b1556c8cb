/*
 * Holds one entry of the EmpTypeSpinMain list, a configuration record with type and config ids and
 * names. Gson fills each field from the key named in its @SerializedName and leaves it null if
 * that key is missing.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class EmpTypeSpinRes {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Typed String here, unlike Object in DineInSpinRes, so a JSON number 12 arrives as "12" and a
     * JSON object makes Gson fail.
     */
    @SerializedName("AlphaNumFId")
    private String alphaNumFId;
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Kept as text, while UpdatedDate below is Object and may hold any JSON value.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Integer, so 7 and 7.0 both read as 7, but 7.5 makes the whole parse throw an exception.
     */
    @SerializedName("NumFId")
    private Integer numFId;
    @SerializedName("SmallIcon")
    private String smallIcon;
    @SerializedName("TypeId")
    private Integer typeId;
    @SerializedName("TypeName")
    private String typeName;
    /**
     * Object-typed: a JSON number such as 3 comes back as the Double 3.0 and a string as a String,
     * so check the type before casting.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getAlphaNumFId() {
        return alphaNumFId;
    }

    public void setAlphaNumFId(String alphaNumFId) {
        this.alphaNumFId = alphaNumFId;
    }

    public Integer getConfigId() {
        return configId;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Integer getNumFId() {
        return numFId;
    }

    public void setNumFId(Integer numFId) {
        this.numFId = numFId;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }
}
