package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope for combo offer packs, filled field by field from the JSON keys named in each
 * SerializedName annotation. Renaming a key string breaks mapping silently.
 */
public class ComboofferpackbeanMain {
    @SerializedName("data")
    private List<ComboofferpackResponce> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ComboofferpackResponce> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<ComboofferpackResponce> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
