/*
 * Holds a reply with a statusCode, a response message and a numeric OTP; each field stays null
 * when its key is missing.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class OTPResposnes {
    /**
     * Stored as an Integer, so leading zeros are lost: a code sent as "012345" reads back as 12345
     * and formats as five digits.
     */
    @SerializedName("OTP")
    private Integer otp;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("response")
    private String response;

    public Integer getOtp() {
        return otp;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
