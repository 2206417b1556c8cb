/*
 * Binds one option of a layout component to its JSON keys for Gson: component and option ids, the
 * option name, an active flag held as text and the created and updated fields. Getters and setters
 * pass values through unchanged, and a key missing from the JSON leaves its field null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class LayoutComponentDetail {

    @SerializedName("ActiveStatus")
    private String activeStatus;

    @SerializedName("ComponentId")
    private Integer componentId;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * OptionId and ComponentId are Integers, so reading them into an int without a null check
     * throws when the key was missing.
     */
    @SerializedName("OptionId")
    private Integer optionId;

    @SerializedName("OptionName")
    private String optionName;

    @SerializedName("UpdatedBy")
    private Integer updatedBy;

    /**
     * UpdatedDate and CreatedDate stay raw strings; nothing here parses them.
     */
    @SerializedName("UpdatedDate")
    private String updatedDate;

    public String getActiveStatus(){
        return this.activeStatus;
    }

    public Integer getComponentId(){
        return this.componentId;
    }

    public Integer getCreatedBy(){
        return this.createdBy;
    }

    public String getCreatedDate(){
        return this.createdDate;
    }

    public Integer getOptionId(){
        return this.optionId;
    }

    public String getOptionName(){
        return this.optionName;
    }

    public Integer getUpdatedBy(){
        return this.updatedBy;
    }

    public String getUpdatedDate(){
        return this.updatedDate;
    }

    public void setActiveStatus(String activeStatus){
        this.activeStatus =  activeStatus;
    }

    public void setComponentId(Integer componentId){
        this.componentId =  componentId;
    }

    public void setCreatedBy(Integer createdBy){
        this.createdBy =  createdBy;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate =  createdDate;
    }

    public void setOptionId(Integer optionId){
        this.optionId =  optionId;
    }

    public void setOptionName(String optionName){
        this.optionName =  optionName;
    }

    public void setUpdatedBy(Integer updatedBy){
        this.updatedBy =  updatedBy;
    }

    public void setUpdatedDate(String updatedDate){
        this.updatedDate =  updatedDate;
    }
}
