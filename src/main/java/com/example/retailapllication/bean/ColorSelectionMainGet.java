/*
 * Wraps a JSON reply as data, response and statusCode, with Gson decoding data into a list of
 * ColorSelectionMainRes. Because that class's drawable field is transient, every imageDrawable in
 * the decoded list stays null until a setter fills it.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ColorSelectionMainGet {
    @SerializedName("data")
    private List<ColorSelectionMainRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ColorSelectionMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ColorSelectionMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
