/*
 * Wraps a list reply: Gson fills data with PreorderpendingResponce entries and fills response and
 * statusCode from the envelope; data is null when its key is absent, and statusCode is a boxed
 * Integer, so check both before use.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PreorderpendingMain {
    @SerializedName("data")
    private List<PreorderpendingResponce> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PreorderpendingResponce> getData() {
        return data;
    }

    public void setData(List<PreorderpendingResponce> data) {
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
