/*
 * Top-level category response: Gson binds the data array to CategoryMainRes items, plus the
 * response text and a boxed statusCode that is null when absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class  CategoryMainGet {

    @SerializedName("data")
    private List<CategoryMainRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Returns the stored list itself, which is null if the JSON had no data key.
     */
    public List<CategoryMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<CategoryMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
