/*
 * Holds one component option and is the element type of the ComponentOptionsDetails list in
 * CardResponsePojo. Gson fills the fields from the annotated keys. Its eight keys are the same as
 * those of CardCheckCompPojo, so both classes read the same JSON shape.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class CardComponentPojo {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * ComponentId and OptionId are boxed Integers that are null when the key is absent or set to
     * JSON null, so check for null before unboxing.
     */
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Dates are kept as the raw strings Gson reads, with no parsing or format check here.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("OptionId")
    private Integer optionId;
    @SerializedName("OptionName")
    private String optionName;
    /**
     * UpdatedBy and UpdatedDate stay null when the JSON omits them.
     */
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    @SerializedName("UpdatedDate")
    private String updatedDate;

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

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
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

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
