package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Envelope for employee access rows. Each EmpAccessMainRes carries its own list of
 * EmpAccessDetail, so the access data sits two levels deep.
 */
public class EmpAccessMainGet {
    @YRKXK("data")
    private List<EmpAccessMainRes> data;
    @YRKXK("response")
    private String response;
    @YRKXK("statusCode")
    private Integer statusCode;

    public List<EmpAccessMainRes> getData() {
        return data;
    }

    public void setData(List<EmpAccessMainRes> data) {
        this.data = data;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
