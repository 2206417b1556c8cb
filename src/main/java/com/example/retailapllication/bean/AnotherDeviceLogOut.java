/*
 * Gson fills the one field from the reply's "response" key, and with no setters, deserialization
 * alone sets it.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the log-out of another device's session.
 */
public class AnotherDeviceLogOut {
    @SerializedName("response")
    private String response;

    public String getResponse(){
        return this.response;
    }
}
