/*
 * Top-level response whose data array Gson binds to CategoryResponsePojo items, alongside response
 * and statusCode. It has the same three keys as CategoryMainGet but a different element type.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategoryMainPojo {

    @SerializedName("data")
    private List<CategoryResponsePojo> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<CategoryResponsePojo> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    /**
     * Returns null when the key is missing, so check for null before unboxing.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<CategoryResponsePojo> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
