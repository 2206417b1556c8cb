/*
 * Wraps a waiter-list reply: a status code, a response text and a list of SelectwaiterResponse
 * records, each bound by Gson to the JSON key in its annotation. When the reply lacks data,
 * getData returns null rather than an empty list, so callers check before iterating.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SelectWaiterMain {
    @SerializedName("data")
    private List<SelectwaiterResponse> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<SelectwaiterResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<SelectwaiterResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
