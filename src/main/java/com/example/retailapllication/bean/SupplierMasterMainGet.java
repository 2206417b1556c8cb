/*
 * Gson fills this envelope from a response with the keys "data", "response" and "statusCode",
 * building each element of data as a SupplierMaterGetResponse; getData returns the parsed list
 * itself, or null if the key was absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SupplierMasterMainGet {

    @SerializedName("data")
    private List<SupplierMaterGetResponse> data;
    @SerializedName("response")
    private String response;
    /**
     * Integer, so check it for null before comparing it with an int.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<SupplierMaterGetResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<SupplierMaterGetResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
