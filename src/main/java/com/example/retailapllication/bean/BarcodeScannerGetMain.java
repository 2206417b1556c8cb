/*
 * Holds one decoded barcode scanner reply: Gson places "statusCode", "response" and "data" into
 * these fields, the last as a list of BarcodeScannerGetResponse values.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BarcodeScannerGetMain {
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("response")
    private String response;
    /**
     * A reply without "data", or with "data": null, leaves this null, while "data": [] gives an
     * empty list, so check for null before asking for its size.
     */
    @SerializedName("data")
    private List<BarcodeScannerGetResponse> data;

    public BarcodeScannerGetMain() {
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getResponse() {
        return this.response;
    }

    public List<BarcodeScannerGetResponse> getData() {
        return this.data;
    }

    public void setStatusCode(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setResponse(final String response) {
        this.response = response;
    }

    public void setData(final List<BarcodeScannerGetResponse> data) {
        this.data = data;
    }

}
