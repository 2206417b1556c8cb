/*
 * Gson target for the envelope whose data array decodes into OfferMainResnew groups, each holding
 * a list of OfferDetail. Offers are therefore read through getData() and then getOfferDetails() on
 * each group, while response and statusCode are carried unchanged.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OfferMainGetnew {

    @SerializedName("data")
    private List<OfferMainResnew> data;

    @SerializedName("response")
    private String response;

    @SerializedName("statusCode")
    private Integer statusCode;

    public List<OfferMainResnew> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<OfferMainResnew> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
