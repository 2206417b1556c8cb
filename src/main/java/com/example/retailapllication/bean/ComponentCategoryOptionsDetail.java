package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * Option bean with the same keys as CompDetailCPojo. It is kept as a separate type, so one cannot
 * be assigned to the other.
 */
public class ComponentCategoryOptionsDetail {
    @YRKXK("ActiveStatus")
    private String activeStatus;
    @YRKXK("ComponentId")
    private Integer componentId;
    @YRKXK("CreatedBy")
    private Integer createdBy;
    @YRKXK("CreatedDate")
    private String createdDate;
    /**
     * This id pairs with componentId. Neither is checked for presence, and either may be null.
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
