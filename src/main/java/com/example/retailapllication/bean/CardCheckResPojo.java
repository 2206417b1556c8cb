package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Card-check component with its nested options; the options list is filled from the
 * "ComponentOptionsDetails" array.
 */
public class CardCheckResPojo {

    @YRKXK("ActiveStatus")
    private String activeStatus;
    @YRKXK("ComponentId")
    private Integer componentId;
    @YRKXK("ComponentName")
    private String componentName;
    /**
     * Nested objects bind to CardCheckCompPojo; if the key is absent the list stays null.
     */
    @YRKXK("ComponentOptionsDetails")
    private List<CardCheckCompPojo> componentOptionsDetails;
    @YRKXK("CreatedBy")
    private Integer createdBy;
    @YRKXK("CreatedDate")
    private String createdDate;
    /**
     * Session id and name come straight from the payload and are not checked against each other.
     */
    @YRKXK("SessionId")
    private Integer sessionId;
    @YRKXK("SessionName")
    private String sessionName;
    /**
     * Boxed, so a missing updater id is null.
     */
    @YRKXK("UpdatedBy")
    private Integer updatedBy;
    @YRKXK("UpdatedDate")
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
