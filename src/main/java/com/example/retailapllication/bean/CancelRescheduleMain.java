package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for a cancel/reschedule response; the SerializedName annotations bind each field to the JSON key
 * shown, so renaming a Java field is harmless but changing a key string breaks binding.
 */
public class CancelRescheduleMain {

    /**
     * Left null if the payload has no "data" key; callers should check before iterating.
     */
    @SerializedName("data")
    private List<CancelRescheduleRes> data;
    @SerializedName("response")
    private String response;
    /**
     * Boxed Integer, so a missing status code reads as null rather than zero.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<CancelRescheduleRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<CancelRescheduleRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
