/*
 * Wraps a server reply as Gson maps it: the data key becomes a list of PrefEditSpinRes items, held
 * alongside the response text and numeric statusCode, with plain getters and setters.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PrefEditSpinMain
{
    /**
     * This is null, not empty, when the JSON has no data key or its value is null, so check it
     * before iterating.
     */
    @SerializedName("data")
    private List<PrefEditSpinRes> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PrefEditSpinRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PrefEditSpinRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
