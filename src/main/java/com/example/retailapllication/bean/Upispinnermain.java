/*
 * Gson fills this envelope with a response string, a status code, and a list of Upispinnerresponse
 * entries. It has the same three keys as UnpaidBillMain; only the element type differs.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Upispinnermain
{

    @SerializedName("data")
    private List<Upispinnerresponse> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Returns null, not an empty list, when the "data" key is missing or null.
     */
    public List<Upispinnerresponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<Upispinnerresponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
