/*
 * Describes one template component that Gson decodes through the SerializedName keys: a component
 * name, a session id and name, a component id, and the list of option entries under it. There are
 * only plain accessors; nothing is validated.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TemplateComponentDetail {

    @SerializedName("ComponentName")
    private String componentName;

    @SerializedName("FieldDetails")
    private List<TemplateFieldDetail> fieldDetails;

    @SerializedName("SessionId")
    private Integer sessionId;

    @SerializedName("SessionName")
    private String sessionName;

    @SerializedName("TemplateComponentId")
    private Integer templateComponentId;

    public String getComponentName() {
        return componentName;
    }

    public List<TemplateFieldDetail> getFieldDetails() {
        return fieldDetails;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public Integer getTemplateComponentId() {
        return templateComponentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setFieldDetails(List<TemplateFieldDetail> fieldDetails) {
        this.fieldDetails = fieldDetails;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setTemplateComponentId(Integer templateComponentId) {
        this.templateComponentId = templateComponentId;
    }
}
