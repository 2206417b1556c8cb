package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * Category option row; unlike the card option types it has no UpdatedBy or UpdatedDate fields.
 */
public class CategoryComponentPojo {

    @YRKXK("ActiveStatus")
    private String activeStatus;
    @YRKXK("ComponentId")
    private Integer componentId;
    /**
     * Null when the payload omits it.
     */
    @YRKXK("CreatedBy")
    private Integer createdBy;
    @YRKXK("CreatedDate")
    private String createdDate;
    /**
     * Boxed; a missing option id reads as null.
     */
    @YRKXK("OptionId")
    private Integer optionId;
    @YRKXK("OptionName")
    private String optionName;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getComponentId() {
        return componentId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setComponentId(Integer componentId) {
        this.componentId = componentId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
