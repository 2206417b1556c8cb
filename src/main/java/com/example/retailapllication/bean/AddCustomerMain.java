/*
 * Gson model of a customer reply: a data list of AddCustomerResponse records plus a response
 * message and a numeric statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddCustomerMain {

    @SerializedName("data")
    private List<AddCustomerResponse> data = null;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<AddCustomerResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<AddCustomerResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
