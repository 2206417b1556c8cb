/*
 * Wraps one server reply: Gson turns its data array into a list of PurchasetaxResponce rows and
 * keeps the response text and numeric status code beside it.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PurchasetaxMain {

    @SerializedName("data")
    private List<PurchasetaxResponce> data;
    @SerializedName("response")
    private String response;
    /**
     * Boxed Integer, so a reply without statusCode leaves it null, and comparing it with an int
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PurchasetaxResponce> getData() {
        return data;
    }

    public void setData(List<PurchasetaxResponce> data) {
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
