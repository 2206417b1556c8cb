package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope for a product spinner call: the status fields plus a data list, each bound by its SerializedName
 * key.
 */
public class ProductSpinnerMain {

    /**
     * Null until it is set or filled from the payload; a response without "data" leaves it null
     * rather than empty.
     */
    @SerializedName("data")
    private List<ProductSpinnerResponse> data = null;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ProductSpinnerResponse> getData() {
        return data;
    }

    public void setData(List<ProductSpinnerResponse> data) {
        this.data = data;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
