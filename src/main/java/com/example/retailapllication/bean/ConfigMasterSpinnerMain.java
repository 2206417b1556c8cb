/*
 * Envelope holding a "data" list of ConfigMasterSpinnerRes beside response and statusCode, filled
 * by Gson from the keys in the annotations.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConfigMasterSpinnerMain {
    /**
     * The element type comes from the generic declaration. An empty JSON array yields an empty
     * list, and a missing key yields null.
     */
    @SerializedName("data")
    private List<ConfigMasterSpinnerRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ConfigMasterSpinnerRes> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<ConfigMasterSpinnerRes> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
