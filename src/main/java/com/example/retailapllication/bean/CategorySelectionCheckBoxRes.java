/*
 * Holds one component entry inside CategorySelectionCheckBoxMain's data list, mapped by Gson
 * through the @SerializedName keys. It carries the same JSON keys as CategoryResponsePojo, but its
 * ComponentOptionsDetails array is decoded into ComponentCategoryOptionsDetail elements instead.
 * The same payload can therefore be read into either shape, depending on which class the caller
 * asks Gson for. Accessors only pass values through, and absent keys leave fields null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategorySelectionCheckBoxRes {
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("SessionName")
    private String sessionName;
    @SerializedName("ComponentName")
    private String componentName;
    /**
     * The element type decides how each option object is decoded, and Gson drops any JSON key with
     * no matching field in ComponentCategoryOptionsDetail. The getter hands back this same list.
     */
    @SerializedName("ComponentOptionsDetails")
    private List<ComponentCategoryOptionsDetail> componentOptionsDetails;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Object-typed like UpdatedDate, so its runtime type follows the JSON value: String for text,
     * Double for a number, null when absent.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public List<ComponentCategoryOptionsDetail> getComponentOptionsDetails() {
        return componentOptionsDetails;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setComponentId(Integer componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setComponentOptionsDetails(List<ComponentCategoryOptionsDetail> componentOptionsDetails) {
        this.componentOptionsDetails = componentOptionsDetails;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }
}
