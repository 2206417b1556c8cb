package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Envelope for the colour selection list: status code, message and the theme rows.
 */
public class ColorSelectionMainGet {
    @YRKXK("data")
    private List<ColorSelectionMainRes> data;
    @YRKXK("response")
    private String response;
    @YRKXK("statusCode")
    private Integer statusCode;

    public List<ColorSelectionMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    /**
     * Boxed Integer, so a missing key gives null.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ColorSelectionMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
