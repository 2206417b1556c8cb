/*
 * Wraps a JSON reply read by Gson into a status code, a response string and a list of
 * KOTUserSpinnerRes entries, each bound by its @SerializedName key. An absent "data" key leaves
 * the list null rather than empty.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KOTUserSpinnerMain {

    public List<KOTUserSpinnerRes> getData() {
        return data;
    }

    public void setData(List<KOTUserSpinnerRes> data) {
        this.data = data;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @SerializedName("data")
    private List<KOTUserSpinnerRes> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;
}
