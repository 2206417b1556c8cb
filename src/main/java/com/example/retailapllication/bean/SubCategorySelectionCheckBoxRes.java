package com.example.retailapllication.bean;

import java.util.List;

import v6.JsonKey;

public class SubCategorySelectionCheckBoxRes {

    @JsonKey("ActiveStatus")
    private String activeStatus;
    @JsonKey("ComponentId")
    private Integer componentId;
    @JsonKey("ComponentName")
    private String componentName;
    /**
     * Nested option entries for this component; stays null when the key is absent, so callers
     * should check before iterating.
     */
    @JsonKey("ComponentOptionsDetails")
    private List<SubCategoryComponentOptionsDetail> componentOptionsDetails;
    @JsonKey("CreatedBy")
    private Integer createdBy;
    @JsonKey("CreatedDate")
    private String createdDate;
    /**
     * Boxed types let a missing key stay null rather than defaulting to zero, so absence can be
     * told apart from a real value.
     */
    @JsonKey("SessionId")
    private Integer sessionId;
    @JsonKey("SessionName")
    private String sessionName;
    @JsonKey("UpdatedBy")
    private Integer updatedBy;
    @JsonKey("UpdatedDate")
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
     * Returns the held list itself, so changes made by a caller are seen by this bean.
     */
    public List<SubCategoryComponentOptionsDetail> getComponentOptionsDetails() {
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

    public void setComponentOptionsDetails(List<SubCategoryComponentOptionsDetail> componentOptionsDetails) {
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
