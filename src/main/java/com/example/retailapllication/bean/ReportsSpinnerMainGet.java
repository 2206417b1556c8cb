/*
 * Wraps a JSON reply into a list of ReportsSpinnerMainRes entries plus a response text and a
 * numeric status, all filled by Gson from the keys named in @SerializedName.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReportsSpinnerMainGet {
    @SerializedName("data")
    private List<ReportsSpinnerMainRes> data;

    @SerializedName("response")
    private String response;

    /**
     * The boxed Integer stays null when the key is missing, so check it before unboxing.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ReportsSpinnerMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ReportsSpinnerMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
