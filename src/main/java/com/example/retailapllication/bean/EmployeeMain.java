/*
 * Gson target for a response that holds a "data" array of EmployeeResponse rows, a "response"
 * string and a "statusCode" number. Gson fills the fields by reflection, and callers use the
 * getters.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class EmployeeMain {
    @SerializedName("data")
    private List<EmployeeResponse> data ;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * This is null when the JSON lacks a "data" key and empty when the array is empty, so callers
     * must handle both cases before iterating.
     */
    public List<EmployeeResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<EmployeeResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
