/*
 * Gson fills this envelope with a response string, a status code, and a list of UserSpinRes items.
 * It uses the same three keys as UnpaidBillMain and Upispinnermain.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserSpinMAin
{
    @SerializedName("data")
    private List<UserSpinRes> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<UserSpinRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    /**
     * statusCode is boxed, so a missing key yields null, and comparing it with == against an int
     * unboxes it and throws NullPointerException.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<UserSpinRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
