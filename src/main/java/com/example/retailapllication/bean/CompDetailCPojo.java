/*
 * Holds one option row nested inside CompDetailResponsePojo. Gson copies six JSON keys into the
 * matching private fields, and the accessors only pass values in and out.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class CompDetailCPojo {
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * ComponentId, CreatedBy and OptionId are boxed Integer, so a missing key leaves null and
     * unboxing to int throws NullPointerException. A fractional or out-of-range number such as
     * 2147483648 fails the whole parse.
     */
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * CreatedDate is kept as the raw string; no date parsing happens here.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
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
