/*
 * Wraps a reply holding statusCode, response text and a data list of SpinnerUpiResponse records,
 * each filled by Gson from the annotated keys. The list is null when the payload omits data, and a
 * missing statusCode leaves a null Integer that throws if unboxed.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SpinnerUpiMain {
    @SerializedName("data")
    private List<SpinnerUpiResponse> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<SpinnerUpiResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<SpinnerUpiResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
