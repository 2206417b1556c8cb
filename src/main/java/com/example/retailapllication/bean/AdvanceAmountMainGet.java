/*
 * Holds one decoded reply envelope for advance amount records: Gson maps the JSON keys named in
 * the annotations onto a status code, a response text and a list of AdvanceAmountMainRes rows, and
 * callers read them back through the getters.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdvanceAmountMainGet {
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("response")
    private String response;
    /**
     * Stays null when the reply has no "data" key or sends null for it, while an empty JSON array
     * gives an empty list.
     */
    @SerializedName("data")
    private List<AdvanceAmountMainRes> data;

    public AdvanceAmountMainGet() {
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getResponse() {
        return this.response;
    }

    public List<AdvanceAmountMainRes> getData() {
        return this.data;
    }

    public void setStatusCode(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setResponse(final String response) {
        this.response = response;
    }

    public void setData(final List<AdvanceAmountMainRes> data) {
        this.data = data;
    }

}
