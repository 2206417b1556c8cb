/*
 * Wraps a JSON reply as data, response and statusCode, with Gson decoding data into a list of
 * CategorySelectionCheckBoxRes. The accessors only pass fields through, so a missing key leaves
 * its field null, and callers should check data and statusCode before use.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategorySelectionCheckBoxMain {
    @SerializedName("data")
    private List<CategorySelectionCheckBoxRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<CategorySelectionCheckBoxRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<CategorySelectionCheckBoxRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
