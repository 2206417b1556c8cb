/*
 * Envelope that Gson reads a payment-type list reply into. It holds the data entries as
 * PaymentTypeSpinRes objects plus the reply's response string and numeric statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentTypeSpinMain {

    /**
     * Null if the reply has no data key. The getter returns the stored list, not a copy, so edits
     * made through it change this object.
     */
    @SerializedName("data")
    private List<PaymentTypeSpinRes> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PaymentTypeSpinRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PaymentTypeSpinRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
