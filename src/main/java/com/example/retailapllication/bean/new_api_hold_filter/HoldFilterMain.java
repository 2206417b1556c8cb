/*
 * Wraps a Gson-parsed reply: statusCode and the response text sit beside data, the list of
 * HoldFilterRes entries. Any missing key leaves its field null, including the list.
 */
package com.example.retailapllication.bean.new_api_hold_filter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HoldFilterMain {
    @SerializedName("data")
    private List<HoldFilterRes> data;

    @SerializedName("response")
    private String response;

    /**
     * Comparing this Integer with == against an int unboxes it, which throws NullPointerException
     * when the key was absent.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<HoldFilterRes> getData() {
        return data;
    }

    public void setData(List<HoldFilterRes> data) {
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
