/*
 * Describes one entry of PreferenceEditNewMain's data list. Gson fills each field from the JSON
 * key in its @SerializedName, and the getters and setters pass values through unchanged. All
 * fields are reference types, so absent keys leave null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PreferenceEditNewResponse
{
    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * AlphaNumFId, NumFId, UpdatedBy and UpdatedDate are typed as Object, so their runtime type
     * follows the JSON: a String, a Double for any number, a map, a list or null. Callers must
     * test with instanceof before casting.
     */
    @SerializedName("AlphaNumFId")
    private Object alphaNumFId;

    @SerializedName("ConfigId")
    private Integer configId;

    @SerializedName("ConfigName")
    private String configName;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    /**
     * Kept as the raw JSON string, with no parsing.
     */
    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * Even a whole number here, such as 7, comes back as the Double 7.0, unlike the Integer-typed
     * ids.
     */
    @SerializedName("NumFId")
    private Object numFId;

    @SerializedName("SmallIcon")
    private String smallIcon;

    @SerializedName("TypeId")
    private Integer typeId;

    @SerializedName("TypeName")
    private String typeName;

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

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }
}
