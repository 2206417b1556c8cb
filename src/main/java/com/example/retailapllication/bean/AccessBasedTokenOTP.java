/*
 * Gson model of a reply holding an OTPverified value kept as text, a response message, a numeric
 * statusCode and a token string, each exposed through a plain getter and setter with no checks.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class AccessBasedTokenOTP {

    /**
     * The JSON key OTPverified maps to the field oTPverified, and its accessors are named
     * getOTPverified and setOTPverified.
     */
    @SerializedName("OTPverified")
    private String oTPverified;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("token")
    private String token;

    public String getOTPverified() {
        return oTPverified;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getToken() {
        return token;
    }

    public void setOTPverified(String oTPverified) {
        this.oTPverified = oTPverified;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
