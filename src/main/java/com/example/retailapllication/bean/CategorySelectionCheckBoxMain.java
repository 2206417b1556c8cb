package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Envelope of a category selection response: a status code, a message and the list of rows.
 */
public class CategorySelectionCheckBoxMain {
    @YRKXK("data")
    private List<CategorySelectionCheckBoxRes> data;
    @YRKXK("response")
    private String response;
    @YRKXK("statusCode")
    private Integer statusCode;

    public List<CategorySelectionCheckBoxRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    /**
     * Boxed, so a missing statusCode reads as null, not 0.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<CategorySelectionCheckBoxRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
