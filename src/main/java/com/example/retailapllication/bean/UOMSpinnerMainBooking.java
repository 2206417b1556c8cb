/*
 * Outer envelope decoded by Gson: data holds the UOMSpinnerResBooking entries, while response and
 * statusCode report the call's outcome. Any field whose key is missing stays null, so check
 * statusCode and data before reading the list.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UOMSpinnerMainBooking {


    @SerializedName("data")
    private List<UOMSpinnerResBooking> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<UOMSpinnerResBooking> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<UOMSpinnerResBooking> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
