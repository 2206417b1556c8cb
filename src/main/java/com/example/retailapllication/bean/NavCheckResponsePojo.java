/*
 * Holds one entry of the NavCheckMainPojo data list: a component with its session id and name,
 * status and audit fields, and a nested list of NavCheckComponentPojo options, all bound to
 * PascalCase keys. Reaching the options takes two steps, first the wrapper's data list and then
 * each entry's ComponentOptionsDetails, and either list may be null when its key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NavCheckResponsePojo {
    @SerializedName("SessionId")
    private Integer sessionId;
    /**
     * This ComponentId and the ComponentId inside each option are separate fields, and nothing
     * here checks that they match.
     */
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("SessionName")
    private String sessionName;
    @SerializedName("ComponentOptionsDetails")
    private List<NavCheckComponentPojo> componentOptionsDetails;
    /**
     * UpdatedBy is Object while CreatedBy is Integer, so the same id reads back differently:
     * CreatedBy 12 comes back as Integer 12 but UpdatedBy 12 as Double 12.0, and (Integer)
     * getUpdatedBy() would throw ClassCastException.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    @SerializedName("ComponentName")
    private String componentName;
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

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    /**
     * Returns the nested option list by reference, so edits to it change this entry.
     */
    public List<NavCheckComponentPojo> getComponentOptionsDetails() {
        return componentOptionsDetails;
    }

    public void setComponentOptionsDetails(List<NavCheckComponentPojo> componentOptionsDetails) {
        this.componentOptionsDetails = componentOptionsDetails;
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

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

}
