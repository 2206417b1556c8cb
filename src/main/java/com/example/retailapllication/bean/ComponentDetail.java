/*
 * Describes one component of a template with its field list. Gson fills the name, session and
 * template component id, and turns the "FieldDetails" array into a List of FieldDetail.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComponentDetail {
    @SerializedName("ComponentName")
    private String componentName;
    /**
     * This is null when the key is absent or null and empty for an empty array, so callers
     * iterating it need both checks.
     */
    @SerializedName("FieldDetails")
    private List<FieldDetail> fieldDetails;
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("SessionName")
    private String sessionName;
    /**
     * The field is keyed by TemplateComponentId rather than ComponentId, so a ComponentId key in
     * the JSON is ignored for this type.
     */
    @SerializedName("TemplateComponentId")
    private Integer templateComponentId;

    public String getComponentName(){
        return this.componentName;
    }

    public List<FieldDetail> getFieldDetails(){
        return this.fieldDetails;
    }

    public Integer getSessionId(){
        return this.sessionId;
    }

    public String getSessionName(){
        return this.sessionName;
    }

    public Integer getTemplateComponentId(){
        return this.templateComponentId;
    }

    public void setComponentName(String componentName){
        this.componentName = componentName;
    }

    public void setFieldDetails(List<FieldDetail> fieldDetails){
        this.fieldDetails = fieldDetails;
    }

    public void setSessionId(Integer sessionId){
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName){
        this.sessionName = sessionName;
    }

    public void setTemplateComponentId(Integer templateComponentId){
        this.templateComponentId = templateComponentId;
    }
}
