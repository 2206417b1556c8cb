package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a font save.
 */
public class FontPostResponse {
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }
}
