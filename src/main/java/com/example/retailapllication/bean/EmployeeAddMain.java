/*
 * Gson target for a response that holds a "data" array of EmployeeAddResponse rows, a "response"
 * string and a "statusCode" number. Gson fills the private fields by reflection, and callers read
 * them through the getters.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EmployeeAddMain {

    @SerializedName("data")
    private List<EmployeeAddResponse> data ;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<EmployeeAddResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    /**
     * This is null when the JSON has no statusCode key, so unboxing it to an int throws
     * NullPointerException.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<EmployeeAddResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
