/*
 * Holds one decoded app settings reply: status code, response text and a list of
 * AppSettingsMainRes entries under "data".
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppSettingsMainGet {
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("response")
    private String response;
    @SerializedName("data")
    private List<AppSettingsMainRes> data;

    public AppSettingsMainGet() {
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getResponse() {
        return this.response;
    }

    /**
     * Returns null when the reply lacked "data", otherwise the list itself, so changes made
     * through it alter this object.
     */
    public List<AppSettingsMainRes> getData() {
        return this.data;
    }

    public void setStatusCode(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setResponse(final String response) {
        this.response = response;
    }

    public void setData(final List<AppSettingsMainRes> data) {
        this.data = data;
    }

}
