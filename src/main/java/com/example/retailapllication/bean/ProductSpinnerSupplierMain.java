/*
 * Wraps a supplier spinner reply: Gson fills response and statusCode from keys of the same names
 * and builds data as a list of ProductSpinnerSupplierResponse. A missing data key leaves getData
 * returning null, and statusCode stays null rather than 0.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductSpinnerSupplierMain {

    @SerializedName("data")
    private List<ProductSpinnerSupplierResponse> data = null;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Returns the live list, not a copy, or null when no data key was sent.
     */
    public List<ProductSpinnerSupplierResponse> getData() {
        return data;
    }

    public void setData(List<ProductSpinnerSupplierResponse> data) {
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
