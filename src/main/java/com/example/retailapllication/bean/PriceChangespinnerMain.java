/*
 * Wraps a Gson-decoded response envelope: the "data" array becomes a list of
 * PriceChangespinnerResponce products, next to a response text and a numeric statusCode. The three
 * fields are independent, and any missing key leaves its field null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PriceChangespinnerMain {

    @SerializedName("data")
    private List<PriceChangespinnerResponce> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PriceChangespinnerResponce> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PriceChangespinnerResponce> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
