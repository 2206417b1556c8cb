package com.example.retailapllication.bean;

import java.util.List;

import v6.JsonField;

/**
 * Envelope for a list of OfferMainRes plus the response text and status code from the same JSON
 * object.
 */
public class OfferMainGet {

    /**
     * Stays null if the JSON has no data key; callers should check before iterating.
     */
    @JsonField("data")
    private List<OfferMainRes> data;

    @JsonField("response")
    private String response;

    @JsonField("statusCode")
    private Integer statusCode;

    public List<OfferMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<OfferMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
