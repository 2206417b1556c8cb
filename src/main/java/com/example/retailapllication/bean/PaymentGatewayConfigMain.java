/*
 * Wraps a reply whose data array holds gateway configuration records, with the text response and
 * status code, each bound to its lowercase JSON key by Gson.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentGatewayConfigMain {
    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    @SerializedName("data")
    private List<PaymentGatewayConfigRec> data;

    public List<PaymentGatewayConfigRec> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        // Boxed Integer, so a missing statusCode comes back as null and unboxing it throws a
        // NullPointerException.
        return statusCode;
    }

    public void setData(List<PaymentGatewayConfigRec> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
