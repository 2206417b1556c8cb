/*
 * Holds one card-check component. Gson binds its scalar fields and the nested
 * ComponentOptionsDetails array, turning each array element into a CardCheckCompPojo, so one JSON
 * object yields a two-level tree. The accessors read and write the fields with no validation or
 * copying.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardCheckResPojo {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("ComponentName")
    private String componentName;
    /**
     * Gson learns the element type from this generic field declaration. With a raw List, the
     * elements would bind as maps instead of CardCheckCompPojo objects.
     */
    @SerializedName("ComponentOptionsDetails")
    private List<CardCheckCompPojo> componentOptionsDetails;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * SessionId is a boxed Integer and is null when the key is absent.
     */
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("SessionName")
    private String sessionName;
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

    public String getComponentName() {
        return componentName;
    }

    /**
     * Returns the nested list itself. It is null when the key is missing, while an empty JSON
     * array gives an empty list.
     */
    public List<CardCheckCompPojo> getComponentOptionsDetails() {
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

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setComponentOptionsDetails(List<CardCheckCompPojo> componentOptionsDetails) {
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

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
