/*
 * Top-level envelope for component details. Gson puts the "data" array into CompDetailResponsePojo
 * objects, each with its own option list, beside response and statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompDetailMainPojo {
    /**
     * A missing or null data key leaves this null, while an empty array gives an empty list, so
     * check both.
     */
    @SerializedName("data")
    private List<CompDetailResponsePojo> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<CompDetailResponsePojo> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<CompDetailResponsePojo> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
