/*
 * Wraps a rules response: Gson binds the data array to a list of
 * CancellationRescheduleRulesMainRes, next to the response text and statusCode. statusCode is a
 * boxed Integer and stays null when the key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CancellationRescheduleRulesMainGet {

    @SerializedName("data")
    private List<CancellationRescheduleRulesMainRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Returns the bound list itself, not a copy, so changes made through it show in this object.
     */
    public List<CancellationRescheduleRulesMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<CancellationRescheduleRulesMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
