/*
 * Holds one option entry with the same six JSON keys as CompDetailCPojo. Gson sets the fields and
 * the accessors expose them unchanged.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ComponentCategoryOptionsDetail {
    /**
     * ActiveStatus is kept as the raw string from the JSON, so any comparison against a status
     * value must match its exact text and case.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * OptionId is a boxed Integer, so it stays null when absent or null in the JSON. A value too
     * large for int, such as 3000000000, makes Gson reject the response.
     */
    @SerializedName("OptionId")
    private Integer optionId;
    @SerializedName("OptionName")
    private String optionName;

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

    public void setActiveStatus(String activeStatus){
        this.activeStatus = activeStatus;
    }

    public void setComponentId(Integer componentId){
        this.componentId = componentId;
    }

    public void setCreatedBy(Integer createdBy){
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }

    public void setOptionId(Integer optionId){
        this.optionId = optionId;
    }

    public void setOptionName(String optionName){
        this.optionName = optionName;
    }
}
