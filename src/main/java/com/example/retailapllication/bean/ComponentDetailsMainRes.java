/*
 * Describes one component with its options for the component list response. Gson fills ten fields
 * and builds the nested array into ComponentOptionDetailsMainRes objects. It reads the same keys
 * as CompDetailResponsePojo, but UpdatedBy and UpdatedDate are typed here, so a payload one class
 * accepts may be rejected by the other.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComponentDetailsMainRes {
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("ComponentName")
    private String componentName;
    /**
     * Gson takes each element's type from the generic field type, and the list keeps the order of
     * the JSON array.
     */
    @SerializedName("ComponentOptionsDetails")
    private List<ComponentOptionDetailsMainRes> componentOptionsDetails;
    /**
     * CreatedBy is boxed, so a missing key leaves null rather than 0.
     */
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("SessionName")
    private String sessionName;
    /**
     * Because this is typed Integer, a string value such as "admin" in UpdatedBy stops the parse,
     * while JSON null simply leaves the field null.
     */
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    /**
     * UpdatedDate is a plain String, so any format the server sends is stored unchecked.
     */
    @SerializedName("UpdatedDate")
    private String updatedDate;

    public String getActiveStatus(){
        return this.activeStatus;
    }

    public Integer getComponentId(){
        return this.componentId;
    }

    public String getComponentName(){
        return this.componentName;
    }

    public List<ComponentOptionDetailsMainRes> getComponentOptionsDetails(){
        return this.componentOptionsDetails;
    }

    public Integer getCreatedBy(){
        return this.createdBy;
    }

    public String getCreatedDate(){
        return this.createdDate;
    }

    public Integer getSessionId(){
        return this.sessionId;
    }

    public String getSessionName(){
        return this.sessionName;
    }

    public Integer getUpdatedBy(){
        return this.updatedBy;
    }

    public String getUpdatedDate(){
        return this.updatedDate;
    }

    public void setActiveStatus(String activeStatus){
        this.activeStatus = activeStatus;
    }

    public void setComponentId(Integer componentId){
        this.componentId = componentId;
    }

    public void setComponentName(String componentName){
        this.componentName = componentName;
    }

    public void setComponentOptionsDetails(List<ComponentOptionDetailsMainRes> componentOptionsDetails){
        this.componentOptionsDetails = componentOptionsDetails;
    }

    public void setCreatedBy(Integer createdBy){
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }

    public void setSessionId(Integer sessionId){
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName){
        this.sessionName = sessionName;
    }

    public void setUpdatedBy(Integer updatedBy){
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate){
        this.updatedDate = updatedDate;
    }
}
