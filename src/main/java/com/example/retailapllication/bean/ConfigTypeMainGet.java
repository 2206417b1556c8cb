/*
 * Envelope whose "data" array Gson turns into ConfigTypeMainRes objects, beside the response text
 * and statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConfigTypeMainGet {
    @SerializedName("data")
    private List<ConfigTypeMainRes> data;
    @SerializedName("response")
    private String response;
    /**
     * statusCode is a boxed Integer, so unboxing it when the key is missing throws
     * NullPointerException.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ConfigTypeMainRes> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<ConfigTypeMainRes> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
