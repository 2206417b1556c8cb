/*
 * Holds one element of ResponseImage's TemplateComponentDetails list, with Gson filling its ids
 * and names from the named JSON keys. Its accessors only read and write the fields.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ResponseImageSecond {
    /**
     * Ids are boxed Integers: a missing key reads as null, and a fractional number makes Gson
     * throw JsonSyntaxException for the whole reply.
     */
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("ComponentName")
    private String componentName;
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("SessionName")
    private String sessionName;
    @SerializedName("TemplateComponentId")
    private Integer templateComponentId;

    public Integer getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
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

    public void setComponentId(Integer componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    /**
     * Setters assign without any check, so ids and names can fall out of step if they are set
     * separately.
     */
    public void setTemplateComponentId(Integer templateComponentId) {
        this.templateComponentId = templateComponentId;
    }
}
