/*
 * Top-level card response: Gson binds data to a list of CardResponsePojo, each carrying its own
 * option list, next to the response string and statusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardMainPojo {

    @SerializedName("data")
    private List<CardResponsePojo> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<CardResponsePojo> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    /**
     * Returns a boxed Integer that is null when statusCode is missing, so compare it with equals
     * or check for null before unboxing.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<CardResponsePojo> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
