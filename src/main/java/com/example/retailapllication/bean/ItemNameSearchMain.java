/*
 * Holds a reply parsed by Gson, in which the JSON keys "data", "response" and "statusCode" fill
 * the three fields through their @SerializedName names; callers read and replace them through
 * plain getters and setters.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ItemNameSearchMain {

    @SerializedName("data")
    private List<ItemNameSearchRes> data;
    @SerializedName("response")
    private String response;
    /**
     * Integer rather than int, so a reply with no statusCode leaves this null, and unboxing it
     * into an int would throw a NullPointerException.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * 
     * @return
     *     The data
     */
    public List<ItemNameSearchRes> getData() {
        return data;
    }

    /**
     * 
     * @return
     *     The response
     */
    public String getResponse() {
        return response;
    }

    /**
     * 
     * @return
     *     The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<ItemNameSearchRes> data) {
        this.data = data;
    }

    /**
     * 
     * @param response
     *     The response
     */
    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * 
     * @param statusCode
     *     The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
