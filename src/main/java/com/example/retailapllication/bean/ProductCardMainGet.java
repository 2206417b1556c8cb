/*
 * Wraps a list of ProductCardMainRes entries under data, together with the response text and
 * statusCode; each is null when its key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductCardMainGet {

    /**
     * The getter and setter pass the list reference through, so callers share the list with this
     * bean.
     */
    @SerializedName("data")
    private List<ProductCardMainRes> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ProductCardMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ProductCardMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
