/*
 * Wraps one JSON reply for Gson, mapping "data" to a list of EmpTypeSpinRes entries and keeping
 * the "response" text and the "statusCode" number.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EmpTypeSpinMain {

    /**
     * Stays null, not an empty list, when the reply has no "data" key.
     */
    @SerializedName("data")
    private List<EmpTypeSpinRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<EmpTypeSpinRes> getData() {
        return data;
    }

    public void setData(List<EmpTypeSpinRes> data) {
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
