/*
 * Wraps the catalogue response envelope that Gson binds: a data list of ProductCatlougeMainRes
 * entries, each nesting its own product details, beside a response string and an Integer
 * statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductCatlougeMainGet {
    @SerializedName("data")
    private List<ProductCatlougeMainRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ProductCatlougeMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ProductCatlougeMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
