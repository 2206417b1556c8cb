/*
 * Gson reads the lowercase key "response", and the getter returns that text, or null when the key
 * is absent.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the session id update.
 */
public class UserSessionIdMain {
    @SerializedName("response")
    private String response;

    public String getResponse(){
        return this.response;
    }
}
