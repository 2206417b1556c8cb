/*
 * Wraps a reorder reply: a response string, a status code and a list of ReorderdataResponse items,
 * each bound by Gson from the key in its annotation.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReorderdataMain {

    @SerializedName("response")
    private String response;

    /**
     * A boxed Integer, so a missing key gives null; unboxing it for a comparison then throws.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    @SerializedName("data")
    private List<ReorderdataResponse> data;

    public List<ReorderdataResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ReorderdataResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
