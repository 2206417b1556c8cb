/*
 * Carries one configuration row from a JSON reply, filled by Gson through the @SerializedName keys
 * and exposed through plain getters and setters. Its fields and keys are the same as those of
 * PurchasetypeResponce, but the two are separate types, so a list of one cannot be assigned to a
 * list of the other.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PurchasetaxResponce {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * AlphaNumFId is a String and NumFId an Integer, so only the first accepts non-numeric text;
     * such text under NumFId makes Gson parsing fail.
     */
    @SerializedName("AlphaNumFId")
    private String alphaNumFId;
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("NumFId")
    private Integer numFId;
    /**
     * The icon value is kept as the raw string from the reply; nothing here loads or checks it.
     */
    @SerializedName("SmallIcon")
    private String smallIcon;
    @SerializedName("TypeId")
    private Integer typeId;
    @SerializedName("TypeName")
    private String typeName;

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

}
