/*
 * Wraps the user's logins in "data" together with the reply's "statusCode". Both stay null when
 * missing, so the status code must be null-checked before unboxing.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Logins of a user across companies and branches.
 */
public class MultiLoginCheckResponse {
    @SerializedName("data")
    private List<MutliLoginData> data;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<MutliLoginData> getData(){
        return this.data;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }
}
