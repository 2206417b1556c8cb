/*
 * Top-level envelope that Gson reads a payment-mode reply into. It pairs a data list of
 * PaymentModeResponse entries with the reply's response string and numeric statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentModeMain {

    /**
     * A missing or JSON null data key leaves this null. getData returns the stored list itself, so
     * changes made to it show through this object.
     */
    @SerializedName("data")
    private List<PaymentModeResponse> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PaymentModeResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PaymentModeResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
