/*
 * Wraps one decoded app access check reply: the JSON keys "statusCode", "response" and "data" land
 * in these fields, with data holding AppAccessCheckMainRes entries.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppAccessCheckMainGet {
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("response")
    private String response;
    @SerializedName("data")
    private List<AppAccessCheckMainRes> data;

    public AppAccessCheckMainGet() {
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getResponse() {
        return this.response;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from it changes
     * this object's contents.
     */
    public List<AppAccessCheckMainRes> getData() {
        return this.data;
    }

    public void setStatusCode(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setResponse(final String response) {
        this.response = response;
    }

    public void setData(final List<AppAccessCheckMainRes> data) {
        this.data = data;
    }

}
