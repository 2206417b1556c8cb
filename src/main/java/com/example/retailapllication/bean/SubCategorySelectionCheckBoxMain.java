/*
 * Wraps a Gson-mapped envelope whose data key lists SubCategorySelectionCheckBoxRes items, with a
 * response string and a statusCode integer beside it; getData hands back the stored list rather
 * than a copy, and any missing key leaves its field null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubCategorySelectionCheckBoxMain {

    @SerializedName("data")
    private List<SubCategorySelectionCheckBoxRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<SubCategorySelectionCheckBoxRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<SubCategorySelectionCheckBoxRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
