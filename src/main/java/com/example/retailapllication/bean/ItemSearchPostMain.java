/*
 * Holds a reply parsed by Gson, in which the list arrives under the capitalised key
 * "ProductDetails" while "response" and "statusCode" stay lowercase, each bound to its field
 * through @SerializedName.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ItemSearchPostMain {

    /**
     * The key must match the JSON's case exactly; a reply that sends productDetails in lowercase
     * would leave this list null.
     */
    @SerializedName("ProductDetails")
    private List<ItemSearchProdRes> productDetails;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * 
     * @return
     *     The productDetails
     */
    public List<ItemSearchProdRes> getProductDetails() {
        // Returns the stored list itself, so changes a caller makes to it show in this object.
        return productDetails;
    }

    /**
     * 
     * @return
     *     The response
     */
    public String getResponse() {
        return response;
    }

    /**
     * 
     * @return
     *     The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * 
     * @param productDetails
     *     The ProductDetails
     */
    public void setProductDetails(List<ItemSearchProdRes> productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * 
     * @param response
     *     The response
     */
    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * 
     * @param statusCode
     *     The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
