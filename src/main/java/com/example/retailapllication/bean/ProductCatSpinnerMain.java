/*
 * Wraps a response envelope that Gson binds: a data list of ProductCatSpinnerResponse records,
 * beside a response string and an Integer statusCode, each stored and returned as is.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductCatSpinnerMain {
    @SerializedName("data")
    private List<ProductCatSpinnerResponse> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ProductCatSpinnerResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ProductCatSpinnerResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
