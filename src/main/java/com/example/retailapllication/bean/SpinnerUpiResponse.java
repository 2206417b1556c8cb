/*
 * Holds one record of a JSON reply that Gson fills by reflection. Each @SerializedName value names
 * the exact, case-sensitive JSON key its field is read from and written to. Renaming a Java field
 * therefore changes nothing, but changing an annotation value breaks the mapping. The getters and
 * setters only copy the field, with no checks or conversion.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this class through its implicit no-argument constructor. Every key a reply leaves
 * out stays null, not zero or empty.
 */
public class SpinnerUpiResponse {
    @SerializedName(value = "ActiveStatus")
    private String activeStatus;

    @SerializedName(value = "AlphaNumFId")
    private String alphaNumFId;

    /**
     * The boxed Integer fields accept JSON null, and unboxing them to int without a null check
     * throws NullPointerException. A fractional JSON number such as 3.5 makes Gson fail the parse.
     */
    @SerializedName(value = "ConfigId")
    private Integer configId;

    @SerializedName(value = "ConfigName")
    private String configName;

    @SerializedName(value = "CreatedBy")
    private Integer createdBy;

    /**
     * Dates are kept as the raw strings sent; nothing here parses or validates their format.
     */
    @SerializedName(value = "CreatedDate")
    private String createdDate;

    /**
     * Because this field is declared as Object, Gson picks the type from the JSON value. A number
     * such as 7 arrives as Double 7.0, a string as String, an object as a map, and null as null.
     * Callers must check the type before casting.
     */
    @SerializedName(value = "NumFId")
    private Object numFId;

    @SerializedName(value = "SmallIcon")
    private String smallIcon;

    @SerializedName(value = "TypeId")
    private Integer typeId;

    @SerializedName(value = "TypeName")
    private String typeName;

    @SerializedName(value = "UpdatedBy")
    private Integer updatedBy;

    @SerializedName(value = "UpdatedDate")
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
