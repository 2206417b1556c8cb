package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Envelope that reuses ProductCatSpinnerResponse as its row type, so any change to that class also
 * changes how this reply is read.
 */
public class PreferenceSpinMain
{
    @YRKXK("data")
    private List<ProductCatSpinnerResponse> data;

    @YRKXK("response")
    private String response;

    @YRKXK("statusCode")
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
