/*
 * Wraps a layout reply for Gson: statusCode, response text and a data list whose elements Gson
 * builds as LayoutResponsePojo from the field's generic type.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LayoutMainPojo {

    /**
     * data is null, not an empty list, when the key is absent.
     */
    @SerializedName("data")
    private List<LayoutResponsePojo> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<LayoutResponsePojo> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<LayoutResponsePojo> data){
        this.data =  data;
    }

    public void setResponse(String response){
        this.response =  response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode =  statusCode;
    }
}
