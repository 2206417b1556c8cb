/*
 * Wraps a reply whose data array holds app entries, alongside the text response and status code,
 * with Gson mapping the lowercase JSON keys to the fields.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OverallAccessMain {

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Left null when the reply has no data key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<OverAllAccesResponse> data;

    public List<OverAllAccesResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<OverAllAccesResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
