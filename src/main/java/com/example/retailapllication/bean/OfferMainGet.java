/*
 * Gson target for a response envelope: the data array becomes OfferMainRes objects, alongside the
 * response text and statusCode. A missing data key leaves getData() null, so check it before
 * iterating.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OfferMainGet {

    @SerializedName("data")
    private List<OfferMainRes> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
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
