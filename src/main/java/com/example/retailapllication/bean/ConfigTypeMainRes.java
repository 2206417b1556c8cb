/*
 * Holds one configuration type record. Gson fills seven fields from the JSON keys, and the
 * accessors expose them without change. TypeId and TypeName use the same keys as in
 * ConfigMasterMainRes.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ConfigTypeMainRes {
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * TypeId is a boxed Integer, so unboxing it when the key is missing throws
     * NullPointerException.
     */
    @SerializedName("TypeId")
    private Integer typeId;
    @SerializedName("TypeName")
    private String typeName;
    /**
     * UpdatedBy and UpdatedDate are Object, so a JSON null stays null. A set value arrives in
     * whatever form Gson picks for its JSON type, for example a Double for a number.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getActiveStatus(){
        return this.activeStatus;
    }

    public Integer getCreatedBy(){
        return this.createdBy;
    }

    public String getCreatedDate(){
        return this.createdDate;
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

    public void setCreatedBy(Integer createdBy){
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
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
