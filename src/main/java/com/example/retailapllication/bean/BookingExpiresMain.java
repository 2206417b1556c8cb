/*
 * Envelope that Gson fills from a JSON object with the keys data, response and statusCode, where
 * data becomes a list of BookingExpiresRes records.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingExpiresMain {

    /**
     * Stays null when data is absent; an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<BookingExpiresRes> data = null;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<BookingExpiresRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<BookingExpiresRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
