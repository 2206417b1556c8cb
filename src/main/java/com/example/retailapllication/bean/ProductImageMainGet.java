package com.example.retailapllication.bean;

import java.util.List;

import v6.JsonKey;

/**
 * statusCode is a boxed Integer and may be null, so compare it with equals or check for null
 * before unboxing.
 */
public class ProductImageMainGet {

    @JsonKey("data")
    private List<ProductImageMainRes> data;

    @JsonKey("response")
    private String response;

    @JsonKey("statusCode")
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
