package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Wrapper holding a data list with a response text and a status code. The fields are declared
 * after the accessors, which makes no difference to Java.
 */
public class KOTUserSpinnerMain {

    public List<KOTUserSpinnerRes> getData() {
        return data;
    }

    public void setData(List<KOTUserSpinnerRes> data) {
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

    /**
     * Lower-case annotation keys, unlike the other beans in this package. Keep them as written.
     */
    @YRKXK("data")
    private List<KOTUserSpinnerRes> data;

    @YRKXK("response")
    private String response;

    /**
     * Integer, so an unset status is null. Unboxing it without a check throws
     * NullPointerException.
     */
    @YRKXK("statusCode")
    private Integer statusCode;
}
