/*
 * Describes one component together with its options. Gson fills ten fields from the JSON keys and
 * builds componentOptionsDetails from the nested array as CompDetailCPojo objects. Nothing here
 * links each option's ComponentId to this object's componentId; any agreement between them comes
 * from the JSON alone.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompDetailResponsePojo {
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("ComponentName")
    private String componentName;
    /**
     * Gson reads the element type from this field's generic declaration. With a raw List, the
     * elements would arrive as maps rather than CompDetailCPojo objects.
     */
    @SerializedName("ComponentOptionsDetails")
    private List<CompDetailCPojo> componentOptionsDetails;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("SessionName")
    private String sessionName;
    /**
     * UpdatedBy and UpdatedDate are Object while CreatedBy and CreatedDate are typed, so any JSON
     * value or null is accepted here. Under Gson's defaults an id like 7 comes back as the Double
     * 7.0.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getActiveStatus(){
        return this.activeStatus;
    }

    public Integer getComponentId(){
        return this.componentId;
    }

    public String getComponentName(){
        return this.componentName;
    }

    public List<CompDetailCPojo> getComponentOptionsDetails(){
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

    public Object getUpdatedBy(){
        return this.updatedBy;
    }

    public Object getUpdatedDate(){
        return this.updatedDate;
    }

    /**
     * Gson writes fields directly by reflection, not through these setters, so logic added to a
     * setter does not run when a response is parsed.
     */
    public void setActiveStatus(String activeStatus){
        this.activeStatus = activeStatus;
    }

    public void setComponentId(Integer componentId){
        this.componentId = componentId;
    }

    public void setComponentName(String componentName){
        this.componentName = componentName;
    }

    public void setComponentOptionsDetails(List<CompDetailCPojo> componentOptionsDetails){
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

    public void setUpdatedBy(Object updatedBy){
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate){
        this.updatedDate = updatedDate;
    }
}
