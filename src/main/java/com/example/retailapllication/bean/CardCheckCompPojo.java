/*
 * Holds one option of a card-check component, as nested in the ComponentOptionsDetails list of
 * CardCheckResPojo. Gson fills the fields from the annotated keys, and the accessors simply expose
 * them.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class CardCheckCompPojo {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * ComponentId is bound from this option's own JSON. It holds whatever the server sends and is
     * not checked against the ComponentId of the enclosing CardCheckResPojo.
     */
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * CreatedDate and UpdatedDate stay as unparsed strings.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * OptionId and the created/updated ids are boxed Integers that are null when the key is
     * absent, so unbox them only after a null check.
     */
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
