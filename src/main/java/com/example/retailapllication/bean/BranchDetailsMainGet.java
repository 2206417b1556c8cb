/*
 * Envelope that Gson fills from a JSON object with data, response and statusCode, where data is
 * read into a list of BranchDetailsMainRes records.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BranchDetailsMainGet {

    /**
     * Null when the key is absent or null and empty for an empty array; the getter returns this
     * same list instance.
     */
    @SerializedName("data")
    private List<BranchDetailsMainRes> data = null;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<BranchDetailsMainRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<BranchDetailsMainRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
