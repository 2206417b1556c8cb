/*
 * Gson wrapper for a credit-customer reply: a list of AddcreditcustomerResponse entries under
 * data, with a response message and a numeric statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Addcreditcustomermain {

    @SerializedName("data")
    private List<AddcreditcustomerResponse> data = null;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<AddcreditcustomerResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<AddcreditcustomerResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
