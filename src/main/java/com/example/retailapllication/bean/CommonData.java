/*
 * Gson fills both fields from the reply keys, and no setters exist, so values come only from
 * deserialization.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Status reply of the save, update and delete calls: a message and a status code (1 on success).
 */
public class CommonData {
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public String getResponse(){
        return this.response;
    }

    /**
     * The code is a boxed Integer: when the reply has no statusCode it is null, and unboxing it
     * then throws NullPointerException.
     */
    public Integer getStatusCode(){
        return this.statusCode;
    }
}
