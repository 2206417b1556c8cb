package com.example.retailapllication.bean;

import java.util.List;

import v6.JsonField;

/**
 * Envelope for the list reply holding UserSpinRes items, with the same data, response and
 * statusCode keys as the other main beans.
 */
public class UserSpinMAin
{
    @JsonField("data")
    private List<UserSpinRes> data;

    @JsonField("response")
    private String response;

    /**
     * Boxed, so null when the key is missing; compare with equals, not ==, against other Integers.
     */
    @JsonField("statusCode")
    private Integer statusCode;

    public List<UserSpinRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<UserSpinRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
