/*
 * Wraps a Gson-parsed response with the same three keys as ItemWiseMainGet: data, a list of
 * KOTGetRes entries, plus response text and a statusCode. Any absent key leaves its field null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KOTGetMain
{
    @SerializedName("data")
    private List<KOTGetRes> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<KOTGetRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<KOTGetRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
