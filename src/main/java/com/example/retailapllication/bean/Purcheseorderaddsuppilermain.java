/*
 * Wraps one server reply whose data array Gson turns into a list of
 * PurcheseorderaddsuppilerResponce supplier records, along with the response text and status code.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Purcheseorderaddsuppilermain {

    /**
     * A reply with no data key, or with data set to null, leaves this list null instead of empty.
     */
    @SerializedName("data")
    private List<PurcheseorderaddsuppilerResponce> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PurcheseorderaddsuppilerResponce> getData() {
        return data;
    }

    public void setData(List<PurcheseorderaddsuppilerResponce> data) {
        this.data = data;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
