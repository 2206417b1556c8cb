/*
 * Wraps one JSON reply for Gson: the "data" array becomes EmpAccessMainRes objects, kept beside
 * the "response" text and the "statusCode" number.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EmpAccessMainGet {
    /**
     * Null rather than empty when the reply has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    private List<EmpAccessMainRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<EmpAccessMainRes> getData() {
        return data;
    }

    public void setData(List<EmpAccessMainRes> data) {
        this.data = data;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
