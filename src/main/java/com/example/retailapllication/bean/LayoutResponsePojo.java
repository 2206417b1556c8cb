/*
 * One layout component, named by ComponentId and ComponentName and tied to a session by SessionId.
 * Gson leaves any missing key null, so callers must check before unboxing.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A layout component of a session.
 */
public class LayoutResponsePojo {
    @SerializedName("ComponentId")
    private Integer componentId;
    @SerializedName("ComponentName")
    private String componentName;
    @SerializedName("SessionId")
    private Integer sessionId;

    public Integer getComponentId(){
        return this.componentId;
    }

    public String getComponentName(){
        return this.componentName;
    }

    public Integer getSessionId(){
        return this.sessionId;
    }
}
