package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Card component with its options; it mirrors CardCheckResPojo but nests CardComponentPojo items.
 */
public class CardResponsePojo {

    @YRKXK("ActiveStatus")
    private String activeStatus;
    @YRKXK("ComponentId")
    private Integer componentId;
    @YRKXK("ComponentName")
    private String componentName;
    /**
     * Binds to CardComponentPojo elements and stays null if the key is absent.
     */
    @YRKXK("ComponentOptionsDetails")
    private List<CardComponentPojo> componentOptionsDetails;
    @YRKXK("CreatedBy")
    private Integer createdBy;
    @YRKXK("CreatedDate")
    private String createdDate;
    /**
     * Boxed Integer; a missing session gives null.
     */
    @YRKXK("SessionId")
    private Integer sessionId;
    @YRKXK("SessionName")
    private String sessionName;
    @YRKXK("UpdatedBy")
    private Integer updatedBy;
    /**
     * Kept as an unparsed string.
     */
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
