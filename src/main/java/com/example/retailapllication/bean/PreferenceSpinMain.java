/*
 * Wraps a server reply whose data key Gson maps to a list of ProductCatSpinnerResponse items,
 * together with the response text and statusCode. The class only stores and returns them.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PreferenceSpinMain
{
    /**
     * The element type is ProductCatSpinnerResponse, not a preference bean, and the list is null
     * when data is absent.
     */
    @SerializedName("data")
    private List<ProductCatSpinnerResponse> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<ProductCatSpinnerResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<ProductCatSpinnerResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
