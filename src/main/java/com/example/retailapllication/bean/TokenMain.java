/*
 * Gson reads the lowercase key "token" into the field, and the getter returns it, or null when the
 * key is absent.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Token reply of the kiosk login.
 */
public class TokenMain {
    @SerializedName("token")
    private String token;

    public String getToken(){
        return this.token;
    }
}
