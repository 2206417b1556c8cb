/*
 * Wraps a server reply whose data key Gson maps to a list of PreferenceEditNewResponse items, next
 * to the response text and statusCode. The class only stores and returns these three values.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PreferenceEditNewMain
{
    /**
     * Left null when the key is absent or null, so check it before looping.
     */
    @SerializedName("data")
    private List<PreferenceEditNewResponse> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PreferenceEditNewResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<PreferenceEditNewResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
