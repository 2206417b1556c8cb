/*
 * Gson reads the data array into a list of CustomerMobileNumbeResponse, plus statusCode and the
 * response message. getData returns the stored list itself, not a copy, and a missing data key
 * gives null rather than an empty list.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Customers found by mobile number.
 */
public class CustomerMobileResponseMain {
    @SerializedName("data")
    private List<CustomerMobileNumbeResponse> data;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("response")
    private String response;

    public List<CustomerMobileNumbeResponse> getData(){
        return this.data;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public String getResponse(){
        return this.response;
    }
}
