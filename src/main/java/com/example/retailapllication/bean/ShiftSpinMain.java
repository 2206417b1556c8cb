/*
 * Wraps a shift-list reply: statusCode, response text and a data list of ShiftSpinRes records,
 * bound by Gson to the annotated keys. Missing data gives a null list, so callers check it before
 * use.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShiftSpinMain {
    @SerializedName("data")
    private List<ShiftSpinRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ShiftSpinRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ShiftSpinRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
