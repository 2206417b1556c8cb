/*
 * Envelope that Gson reads a payment-option reply into. It pairs a data list of
 * PaymentOptionResponse entries with a response string and a numeric statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentOptionMain {

    @SerializedName("data")
    private List<PaymentOptionResponse> data;

    @SerializedName("response")
    private String response;

    /**
     * Boxed, so a reply without statusCode yields null. Comparing it with == against an int
     * literal unboxes it and throws NullPointerException.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PaymentOptionResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PaymentOptionResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
