/*
 * Gson target for the same envelope shape as OfferMainGet, except that the data array decodes into
 * OfferMainGetResQty groups. statusCode is an Integer, so an absent key yields null, and comparing
 * that null with an int throws NullPointerException on unboxing.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OfferMainGetQty {

    @SerializedName("data")
    private List<OfferMainGetResQty> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<OfferMainGetResQty> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<OfferMainGetResQty> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
