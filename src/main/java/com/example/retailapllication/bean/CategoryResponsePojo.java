/*
 * Models one component entry from a JSON reply, decoded by Gson through the @SerializedName keys.
 * Gson builds the nested CategoryComponentPojo options element by element from the
 * ComponentOptionsDetails array. The getters and setters only pass values through and nothing is
 * validated or defaulted, so absent keys give null fields, including a null list rather than an
 * empty one.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategoryResponsePojo {
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("SessionName")
    private String sessionName;
    @SerializedName("ComponentName")
    private String componentName;
    /**
     * The getter returns this same list reference, so changes a caller makes to it show up in this
     * object. Null means the key was absent or null, while an empty JSON array gives an empty
     * list.
     */
    @SerializedName("ComponentOptionsDetails")
    private List<CategoryComponentPojo> componentOptionsDetails;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here and in UpdatedDate: null
     * stays null, a string becomes a String, a number a Double and an object a map. Callers must
     * check the type before casting.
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

    public List<CategoryComponentPojo> getComponentOptionsDetails() {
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

    public void setComponentOptionsDetails(List<CategoryComponentPojo> componentOptionsDetails) {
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
