/*
 * Carries one decoded app access reply: status code, response text and a list of AppAccessMainRes
 * rows, each bound to its JSON key by annotation.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppAccessMainGet {
    /**
     * An absent key leaves statusCode null, and == between two Integer objects compares
     * references, so compare with equals or unbox after a null check.
     */
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("response")
    private String response;
    @SerializedName("data")
    private List<AppAccessMainRes> data;

    public AppAccessMainGet() {
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getResponse() {
        return this.response;
    }

    public List<AppAccessMainRes> getData() {
        return this.data;
    }

    public void setStatusCode(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setResponse(final String response) {
        this.response = response;
    }

    public void setData(final List<AppAccessMainRes> data) {
        this.data = data;
    }

}
