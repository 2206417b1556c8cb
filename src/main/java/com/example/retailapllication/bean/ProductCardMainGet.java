package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Response wrapper with the same lowercase data, response and statusCode keys as
 * ProductBrandSpinnerMain, holding ProductCardMainRes items.
 */
public class ProductCardMainGet {

    @YRKXK("data")
    private List<ProductCardMainRes> data;

    @YRKXK("response")
    private String response;

    @YRKXK("statusCode")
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
