/*
 * Holds one category component option, bound by Gson from the annotated keys. Unlike
 * CardComponentPojo it has no UpdatedBy or UpdatedDate fields, so Gson skips those keys if they
 * appear in the JSON.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class CategoryComponentPojo {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * ComponentId, CreatedBy and OptionId are boxed Integers that are null when absent, so check
     * them before unboxing.
     */
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * CreatedDate is kept as the raw string received.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("OptionId")
    private Integer optionId;
    /**
     * OptionName is null if the key is missing or set to JSON null.
     */
    @SerializedName("OptionName")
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
