/*
 * Holds one configuration entry with its type. Gson sets the twelve private fields from the keys
 * in their annotations, and the getters and setters pass values through untouched. Besides its own
 * ConfigId and ConfigName it carries TypeId and TypeName, the same two type keys that
 * ConfigTypeMainRes holds.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ConfigMasterMainRes {
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * AlphaNumFId is a String and NumFId an Integer. They are read from separate JSON keys, and
     * nothing here keeps them in step.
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
     * NumFId is boxed, so a missing key yields null, and a fractional value such as 1.5 fails the
     * parse.
     */
    @SerializedName("NumFId")
    private Integer numFId;
    /**
     * SmallIcon is stored as the raw string from the response and is neither loaded nor checked
     * here.
     */
    @SerializedName("SmallIcon")
    private String smallIcon;
    @SerializedName("TypeId")
    private Integer typeId;
    @SerializedName("TypeName")
    private String typeName;
    /**
     * These two are Object-typed, so Gson's defaults hand back a Double for a number (5 becomes
     * 5.0) or a String for text; check with instanceof before casting.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getActiveStatus(){
        return this.activeStatus;
    }

    public String getAlphaNumFId(){
        return this.alphaNumFId;
    }

    public Integer getConfigId(){
        return this.configId;
    }

    public String getConfigName(){
        return this.configName;
    }

    public Integer getCreatedBy(){
        return this.createdBy;
    }

    public String getCreatedDate(){
        return this.createdDate;
    }

    public Integer getNumFId(){
        return this.numFId;
    }

    public String getSmallIcon(){
        return this.smallIcon;
    }

    public Integer getTypeId(){
        return this.typeId;
    }

    public String getTypeName(){
        return this.typeName;
    }

    public Object getUpdatedBy(){
        return this.updatedBy;
    }

    public Object getUpdatedDate(){
        return this.updatedDate;
    }

    public void setActiveStatus(String activeStatus){
        this.activeStatus = activeStatus;
    }

    public void setAlphaNumFId(String alphaNumFId){
        this.alphaNumFId = alphaNumFId;
    }

    public void setConfigId(Integer configId){
        this.configId = configId;
    }

    public void setConfigName(String configName){
        this.configName = configName;
    }

    public void setCreatedBy(Integer createdBy){
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }

    public void setNumFId(Integer numFId){
        this.numFId = numFId;
    }

    public void setSmallIcon(String smallIcon){
        this.smallIcon = smallIcon;
    }

    public void setTypeId(Integer typeId){
        this.typeId = typeId;
    }

    public void setTypeName(String typeName){
        this.typeName = typeName;
    }

    public void setUpdatedBy(Object updatedBy){
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate){
        this.updatedDate = updatedDate;
    }
}
