/*
 * Maps one option record with the same eight keys and field types as SubCatComponentPojo, so Gson
 * can fill either class from identical JSON. Each field is bound by exact, case-sensitive key
 * name, stays null when its key is missing, and is read and written through plain accessors that
 * add no checks.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class SubCategoryComponentOptionsDetail {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * A fractional JSON number here such as 4.5 makes Gson throw for the whole parse, while a
     * quoted whole number such as "4" is accepted and read as 4.
     */
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Stored as the raw string from the JSON; no date parsing or format check is applied.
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

    /**
     * Accepts null without complaint; code that unboxes getOptionId() afterwards would throw
     * NullPointerException.
     */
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
