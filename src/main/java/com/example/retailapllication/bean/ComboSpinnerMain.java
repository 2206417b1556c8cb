/*
 * Wraps a product list reply for Gson, holding the data list of ComboSpinnerResponse rows with the
 * response text and statusCode, and does no processing of its own.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComboSpinnerMain {

    /**
     * Stays null when the reply has no data key, so callers check it before looping.
     */
    @SerializedName("data")
    private List<ComboSpinnerResponse> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ComboSpinnerResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ComboSpinnerResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
