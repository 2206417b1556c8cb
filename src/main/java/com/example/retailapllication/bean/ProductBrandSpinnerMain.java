/*
 * Wraps a list of ProductBrandSpinnerResponse entries with the response text and statusCode that
 * arrive with them. An absent data key leaves the list null, so check it before iterating.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductBrandSpinnerMain {

    @SerializedName("data")
    private List<ProductBrandSpinnerResponse> data ;
    @SerializedName("response")
    private String response;
    /**
     * A boxed Integer, so compare it with equals, or unbox it only after a null check.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ProductBrandSpinnerResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ProductBrandSpinnerResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
