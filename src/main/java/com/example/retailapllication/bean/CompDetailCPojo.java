package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * Option row nested under a component. It has the same keys as ComponentCategoryOptionsDetail but
 * no update fields.
 */
public class CompDetailCPojo {
    @YRKXK("ActiveStatus")
    private String activeStatus;
    @YRKXK("ComponentId")
    private Integer componentId;
    @YRKXK("CreatedBy")
    private Integer createdBy;
    /**
     * The date is kept as the raw string from the payload and is never parsed here.
     */
    @YRKXK("CreatedDate")
    private String createdDate;
    /**
     * Integer rather than int, so a missing key leaves null instead of 0. Unboxing it without a
     * check throws.
     */
    @YRKXK("OptionId")
    private Integer optionId;
    @YRKXK("OptionName")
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
