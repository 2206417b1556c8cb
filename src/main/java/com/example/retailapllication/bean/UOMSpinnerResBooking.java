package com.example.retailapllication.bean;

import v6.JsonName;

/**
 * One unit-of-measure configuration entry as deserialized from JSON using the annotated keys.
 */
public class UOMSpinnerResBooking {

    @JsonName("ActiveStatus")
    private String activeStatus;

    /**
     * AlphaNumFId is a String while NumFId is an Object, so the latter can hold any JSON value and
     * needs a type check before use.
     */
    @JsonName("AlphaNumFId")
    private String alphaNumFId;

    @JsonName("ConfigId")
    private Integer configId;

    @JsonName("ConfigName")
    private String configName;

    @JsonName("CreatedBy")
    private Integer createdBy;

    @JsonName("CreatedDate")
    private String createdDate;

    @JsonName("NumFId")
    private Object numFId;

    @JsonName("SmallIcon")
    private String smallIcon;

    /**
     * TypeId and TypeName describe the entry's type, separate from ConfigId and ConfigName.
     */
    @JsonName("TypeId")
    private Integer typeId;

    @JsonName("TypeName")
    private String typeName;

    /**
     * Loosely typed as Object, like UpdatedDate below, while the created fields are concrete
     * types.
     */
    @JsonName("UpdatedBy")
    private Object updatedBy;

    @JsonName("UpdatedDate")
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
