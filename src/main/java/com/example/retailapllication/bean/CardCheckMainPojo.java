/*
 * Top-level response for the card-check list: Gson binds the data array to CardCheckResPojo items,
 * each of which nests its own option list, plus the response text and statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the card-check list; each SerializedName key must match the JSON name exactly.
 */
public class CardCheckMainPojo {

    @SerializedName("data")
    private List<CardCheckResPojo> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Returns the field directly. It is null if the JSON had no data key, so guard before
     * iterating.
     */
    public List<CardCheckResPojo> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<CardCheckResPojo> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
