/*
 * Holds one option entry read from the "ComponentOptionsDetails" array of a SummaryResponsePojo;
 * Gson maps each capitalised key onto its field, and the class adds nothing beyond accessors.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class SummaryComponentPojo {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Carries its own ComponentId key, separate from the enclosing record's field, so the two are
     * equal only when the JSON makes them so.
     */
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * OptionId and OptionName are stored as a pair exactly as sent; Gson leaves either one null
     * when its key is missing, and a fractional OptionId fails the parse.
     */
    @SerializedName("OptionId")
    private Integer optionId;
    @SerializedName("OptionName")
    private String optionName;
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    /**
     * Both dates are kept as strings exactly as sent; nothing here parses them or checks their
     * format.
     */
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
