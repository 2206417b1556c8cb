/*
 * Top-level category report response: Gson binds the data array to a list of CategoryReportResGet,
 * plus the response text and statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategoryReportMainGet {

    @SerializedName("data")
    private List<CategoryReportResGet> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Returns the stored list itself, which is null when the data key is missing, so callers
     * should guard before iterating.
     */
    public List<CategoryReportResGet> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<CategoryReportResGet> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
