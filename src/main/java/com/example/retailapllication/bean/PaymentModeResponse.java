package com.example.retailapllication.bean;

import v6.JsonName;

/**
 * One configuration entry of the payment mode reply, mapped field by field from the JSON keys
 * named in the annotations.
 */
public class PaymentModeResponse {

    @JsonName("ActiveStatus")
    private String activeStatus;

    @JsonName("AlphaNumFId")
    private String alphaNumFId;

    @JsonName("ConfigId")
    private Integer configId;

    @JsonName("ConfigName")
    private String configName;

    @JsonName("CreatedBy")
    private Integer createdBy;

    /**
     * Dates stay as the raw strings received; nothing here parses them or checks their format.
     */
    @JsonName("CreatedDate")
    private String createdDate;

    /**
     * Declared as Object because the key's JSON type is not fixed here; callers cast or convert
     * the value themselves.
     */
    @JsonName("NumFId")
    private Object numFId;

    /**
     * Stored as received; nothing here resolves it.
     */
    @JsonName("SmallIcon")
    private String smallIcon;

    /**
     * Boxed types keep absent numeric keys as null, so unboxing them without a check throws.
     */
    @JsonName("TypeId")
    private Integer typeId;

    @JsonName("TypeName")
    private String typeName;

    @JsonName("UpdatedBy")
    private Integer updatedBy;

    @JsonName("UpdatedDate")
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
