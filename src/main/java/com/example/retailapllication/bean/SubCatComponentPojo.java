/*
 * Maps one option entry of the ComponentOptionsDetails list inside SubCatResponsePojo, binding
 * eight exact JSON keys to boxed fields with plain accessors. Its ComponentId repeats the parent's
 * key of the same name, but nothing here checks that the two match.
 * SubCategoryComponentOptionsDetail declares the same keys and types, so either class can be
 * filled from the same JSON.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class SubCatComponentPojo {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Integer id fields reject fractional JSON numbers with a parse exception and stay null when
     * the key is absent, so unboxing them needs a null check.
     */
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Dates are kept as the raw strings from the JSON; no parsing or time-zone handling happens
     * here.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("OptionId")
    private Integer optionId;
    @SerializedName("OptionName")
    private String optionName;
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
