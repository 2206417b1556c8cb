/*
 * Outer envelope of a template response decoded by Gson: data holds the TemplateMainRes records,
 * while response and statusCode report the call's outcome. Any field whose key is missing stays
 * null, so check statusCode and data before use.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TemplateMainGet {


    @SerializedName("data")
    private List<TemplateMainRes> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<TemplateMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<TemplateMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
