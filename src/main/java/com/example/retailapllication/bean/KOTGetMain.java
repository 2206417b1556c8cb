package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Envelope for a KOT result list. data, response and statusCode may each be null, so check data
 * before iterating and statusCode before unboxing.
 */
public class KOTGetMain
{
    @YRKXK("data")
    private List<KOTGetRes> data;

    @YRKXK("response")
    private String response;

    @YRKXK("statusCode")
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
