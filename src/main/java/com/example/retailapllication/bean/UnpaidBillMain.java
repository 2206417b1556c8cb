/*
 * Gson fills this envelope from JSON: the response string, the status code, and a list of
 * UnpaidBillResponse records. Each field takes the key named in its @SerializedName annotation.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UnpaidBillMain
{

    @SerializedName("data")
    private List<UnpaidBillResponse> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Returns null, not an empty list, when the "data" key is missing or null. Check it before
     * iterating.
     */
    public List<UnpaidBillResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<UnpaidBillResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
