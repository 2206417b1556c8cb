/*
 * Wraps a JSON reply made of data, response and statusCode, where data is decoded into a list of
 * ProductImageMainRes items. A missing key leaves its field null, so getData and getStatusCode can
 * return null rather than an empty list or 0.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductImageMainGet {

    @SerializedName("data")
    private List<ProductImageMainRes> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ProductImageMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ProductImageMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
