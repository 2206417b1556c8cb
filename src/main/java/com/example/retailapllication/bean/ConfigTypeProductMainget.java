/*
 * Envelope whose "data" array Gson turns into ConfigTypeProductMainres objects, next to response
 * and statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConfigTypeProductMainget {
    @SerializedName("data")
    private List<ConfigTypeProductMainres> data;
    @SerializedName("response")
    private String response;
    /**
     * response holds whatever text the server sends, and nothing here ties it to statusCode, so
     * read both.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ConfigTypeProductMainres> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<ConfigTypeProductMainres> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
