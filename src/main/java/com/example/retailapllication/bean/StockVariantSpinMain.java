/*
 * Wraps a Gson-mapped response envelope whose data key holds a list of StockVariantSpinRes items,
 * beside a response string and a statusCode integer; each field stays null when its key is
 * missing, and getData returns the stored list itself rather than a copy.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StockVariantSpinMain {

    @SerializedName("data")
    private List<StockVariantSpinRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<StockVariantSpinRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<StockVariantSpinRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
