/*
 * Wraps a JSON reply in which Gson turns the "data" array into a list of StockSpinnerResponse
 * items, next to a "response" string and a "statusCode" number. A missing "data" key leaves the
 * list null, while [] gives an empty list.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StockSpinnerMain {
    @SerializedName(value = "data")
    private List<StockSpinnerResponse> data;

    @SerializedName(value = "response")
    private String response;

    @SerializedName(value = "statusCode")
    private Integer statusCode;

    public List<StockSpinnerResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<StockSpinnerResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
