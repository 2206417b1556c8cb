/*
 * Envelope whose "data" array Gson maps into CustomerMasterResponseGet objects, beside the
 * response text and statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerMasterMainGet {
    /**
     * This is null when the key is absent or null and an empty list for an empty array, so check
     * before iterating.
     */
    @SerializedName("data")
    private List<CustomerMasterResponseGet> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<CustomerMasterResponseGet> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<CustomerMasterResponseGet> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
