/*
 * One configuration entry that Gson decodes from the keys in the SerializedName annotations. It
 * pairs ConfigId with ConfigName and TypeId with TypeName, and carries an icon string, two further
 * ids and created and updated audit fields. There are only plain accessors, and a missing key
 * leaves its field null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class UOMSpinnerResBooking {

    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * AlphaNumFId is a String while NumFId is Object-typed, so only AlphaNumFId can be read
     * without a runtime type check.
     */
    @SerializedName("AlphaNumFId")
    private String alphaNumFId;

    @SerializedName("ConfigId")
    private Integer configId;

    @SerializedName("ConfigName")
    private String configName;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * As an Object, a JSON number here arrives as a Double, so a sent value of 5 reads back as
     * 5.0. Text arrives as a String.
     */
    @SerializedName("NumFId")
    private Object numFId;

    /**
     * Kept as the raw string from the payload; this class neither loads nor checks it.
     */
    @SerializedName("SmallIcon")
    private String smallIcon;

    @SerializedName("TypeId")
    private Integer typeId;

    @SerializedName("TypeName")
    private String typeName;

    /**
     * UpdatedBy and UpdatedDate are Object-typed, while CreatedBy and CreatedDate have fixed
     * types, so the updated pair needs a cast when read.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;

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

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }
}
