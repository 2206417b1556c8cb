package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

public class NavbarMainPojo {
    /**
     * These annotation strings are lowercase, unlike the capitalized ones in the element types.
     */
    @YRKXK("statusCode")
    private Integer statusCode;
    @YRKXK("data")
    private List<NavbarResponsePojo> data;
    @YRKXK("response")
    private String response;

    /**
     * Returned as stored and null when never set; check before iterating.
     */
    public List<NavbarResponsePojo> getData() {
        return data;
    }

    public void setData(List<NavbarResponsePojo> data) {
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
