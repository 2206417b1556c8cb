/*
 * Envelope for a component list response. Gson maps "data" to ComponentDetailsMainRes objects,
 * each carrying its own option list, next to response and statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComponentDetailsMain {
    @SerializedName("data")
    private List<ComponentDetailsMainRes> data;
    @SerializedName("response")
    private String response;
    /**
     * statusCode is Integer, so == against another Integer compares references; use equals, or
     * unbox after a null check.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ComponentDetailsMainRes> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<ComponentDetailsMainRes> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
