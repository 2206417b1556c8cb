/*
 * Wraps a combo master reply for Gson, keeping the data list of ComboMasterMainRes records beside
 * the response text and the statusCode, and only stores them.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComboMasterMainGet {


    @SerializedName("data")
    private List<ComboMasterMainRes> data;

    @SerializedName("response")
    private String response;

    /**
     * Boxed, so a reply without a statusCode key leaves null, and unboxing that into an int
     * throws.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ComboMasterMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ComboMasterMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
