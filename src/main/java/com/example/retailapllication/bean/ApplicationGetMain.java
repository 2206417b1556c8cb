/*
 * Wraps one decoded application listing reply: an integer status code, a response text and a list
 * of ApplicationGetRes rows under the "data" key.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApplicationGetMain {
    /**
     * Gson matches annotated keys case-sensitively, so a reply sending "StatusCode" instead of
     * "statusCode" leaves this field null.
     */
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("response")
    private String response;
    @SerializedName("data")
    private List<ApplicationGetRes> data;

    public ApplicationGetMain() {
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getResponse() {
        return this.response;
    }

    public List<ApplicationGetRes> getData() {
        return this.data;
    }

    public void setStatusCode(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setResponse(final String response) {
        this.response = response;
    }

    public void setData(final List<ApplicationGetRes> data) {
        this.data = data;
    }

}
