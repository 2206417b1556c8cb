/*
 * Holds one reply: a text response, a numeric status code and a list of product detail records,
 * each bound to a JSON key by Gson.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OthersreturnMain {
    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Unlike the lowercase keys above, this key is capitalised; Gson matches names exactly, so a
     * differently cased key leaves the list null.
     */
    @SerializedName("ProductDetails")
    private List<OthersProductdetailsRes> productDetails;

    public List<OthersProductdetailsRes> getProductDetails() {
        return productDetails;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setProductDetails(List<OthersProductdetailsRes> productDetails) {
        this.productDetails = productDetails;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
