/*
 * Wraps a purchase-return reply. Gson reads the keys data, response and statusCode into these
 * fields, and data becomes a list of PurchasereturnResponse records. Absent keys leave fields
 * null, including the boxed statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PurchasereturnMain {

    @SerializedName("data")
    private List<PurchasereturnResponse> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PurchasereturnResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PurchasereturnResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
