/*
 * Wraps a Gson-decoded response envelope whose "data" array becomes a list of PricingResponse
 * entries, next to a response text and a statusCode. It has the same three fields as
 * PriceChangespinnerMain and differs only in the list element type.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PricingMain {

    @SerializedName("data")
    private List<PricingResponse> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PricingResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PricingResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
