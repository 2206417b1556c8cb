/*
 * Envelope that Gson fills from a JSON object with data, response and statusCode, where data
 * becomes a list of BranchDropdownResponse pairs.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BranchGropdownMain {

    /**
     * Null when data is absent or null and empty for an empty array, so check both cases before
     * reading entries.
     */
    @SerializedName("data")
    private List<BranchDropdownResponse> data = null;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<BranchDropdownResponse> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<BranchDropdownResponse> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
