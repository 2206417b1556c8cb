/*
 * Holds one card component. Gson binds its scalar fields from the annotated keys and turns each
 * element of the ComponentOptionsDetails array into a CardComponentPojo. It matches
 * CardCheckResPojo key for key and differs only in the element type of that nested list.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardResponsePojo {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("ComponentName")
    private String componentName;
    /**
     * The generic element type on this field is what lets Gson build CardComponentPojo objects.
     * With a raw List, the elements would bind as maps.
     */
    @SerializedName("ComponentOptionsDetails")
    private List<CardComponentPojo> componentOptionsDetails;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Dates remain unparsed strings, exactly as sent.
     */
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
     * Returns the stored list, not a copy. It is null if the key was missing and empty for an
     * empty JSON array.
     */
    public List<CardComponentPojo> getComponentOptionsDetails() {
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
     * Keeps a reference to the caller's list, so later changes to that list show here.
     */
    public void setComponentOptionsDetails(List<CardComponentPojo> componentOptionsDetails) {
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
