/*
 * Wraps one server reply: Gson turns its data array into a list of RePrintMainRes entries and
 * keeps the response text and status code beside it.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RePrintMainGet {
    /**
     * A reply with no data key, or with data set to null, leaves this list null rather than empty.
     */
    @SerializedName("data")
    private List<RePrintMainRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<RePrintMainRes> getData() {
        return data;
    }

    public void setData(List<RePrintMainRes> data) {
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
