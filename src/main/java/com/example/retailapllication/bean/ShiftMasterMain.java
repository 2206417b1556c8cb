/*
 * Wraps a shift-master reply: statusCode, a response message and the data list of
 * ShiftMasterResponse entries, bound by Gson through the annotated keys. A reply without data
 * leaves getData null, not empty. An absent statusCode leaves a null Integer that throws if
 * unboxed.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShiftMasterMain {
    @SerializedName("data")
    private List<ShiftMasterResponse> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ShiftMasterResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ShiftMasterResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
