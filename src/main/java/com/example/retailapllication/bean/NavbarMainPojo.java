/*
 * Wraps one reply: a statusCode, a response message and a data list of NavbarResponsePojo entries,
 * laid out like NavCheckMainPojo but with its own entry type.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NavbarMainPojo {
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("data")
    private List<NavbarResponsePojo> data;
    @SerializedName("response")
    private String response;

    public List<NavbarResponsePojo> getData() {
        return data;
    }

    public void setData(List<NavbarResponsePojo> data) {
        this.data = data;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * Boxed, so it is null when "statusCode" is absent, and comparing it directly with an int
     * would then throw NullPointerException while unboxing.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
