/*
 * Wraps a Gson-parsed response: data holds the list of ItemWiseMainRes rows, while response and
 * statusCode carry the text and numeric status sent with it. Any key missing from the JSON leaves
 * its field null, data included.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ItemWiseMainGet
{
    @SerializedName("data")
    private List<ItemWiseMainRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ItemWiseMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ItemWiseMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
