/*
 * Wraps a Gson-mapped envelope whose data key lists SubCategoryMainRes items, with a response
 * string and a statusCode integer beside it; missing keys leave fields null, and getData returns
 * the stored list rather than a copy.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubCategoryMainGet {

    @SerializedName("data")
    private List<SubCategoryMainRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<SubCategoryMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<SubCategoryMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
