/*
 * Holds one option record, used as the element type of the ComponentOptionsDetails list in
 * NavCheckResponsePojo. Gson binds each field to its PascalCase key, and the getters and setters
 * only read and store the fields.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class NavCheckComponentPojo {
    @SerializedName("OptionName")
    private String optionName;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * OptionId and ComponentId are boxed Integers left null when their keys are missing, so
     * unboxing them needs a null check. Equal ids above 127 may also be different Integer objects,
     * so compare them with equals rather than ==.
     */
    @SerializedName("OptionId")
    private Integer optionId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("CreatedDate")
    private String createdDate;

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Integer getComponentId() {
        return componentId;
    }

    public void setComponentId(Integer componentId) {
        this.componentId = componentId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Integer getOptionId() {
        return optionId;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

}
