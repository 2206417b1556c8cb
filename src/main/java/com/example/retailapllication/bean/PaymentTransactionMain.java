/*
 * Envelope that Gson reads a payment-transaction reply into. It holds a data list of
 * PaymentTransactionResponse entries together with the reply's response string and numeric
 * statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentTransactionMain {

    /**
     * Null rather than empty when the key is missing or JSON null, so loops over getData need a
     * null check.
     */
    @SerializedName("data")
    private List<PaymentTransactionResponse> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PaymentTransactionResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PaymentTransactionResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
