package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Wrapper pairing a list of product rows with a response text and a status code. All three stay
 * null until set.
 */
public class PurchaseprodnameMain {

    @YRKXK("data")
    private List<PurchaseprodnameResponce> data;
    @YRKXK("response")
    private String response;
    @YRKXK("statusCode")
    private Integer statusCode;

    public List<PurchaseprodnameResponce> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PurchaseprodnameResponce> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
