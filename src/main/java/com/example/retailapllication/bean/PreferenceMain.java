/*
 * Wraps a server reply whose data key Gson maps to a list of PreferenceResponse items, each
 * carrying its own nested setting list, together with the response text and statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PreferenceMain
{
    /**
     * This is null rather than empty when data is missing from the JSON.
     */
    @SerializedName("data")
    private List<PreferenceResponse> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PreferenceResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PreferenceResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
