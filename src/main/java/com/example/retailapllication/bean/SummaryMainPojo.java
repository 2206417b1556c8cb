/*
 * Has the same envelope shape as LorveNoMainGet and SupplierMasterMainGet, with the keys "data",
 * "response" and "statusCode", but Gson builds each element of data as a SummaryResponsePojo,
 * which in turn carries a list of SummaryComponentPojo.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SummaryMainPojo {

    @SerializedName("data")
    private List<SummaryResponsePojo> data;
    @SerializedName("response")
    private String response;
    /**
     * Null when the key is missing, so unboxing it into an int throws.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<SummaryResponsePojo> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<SummaryResponsePojo> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
