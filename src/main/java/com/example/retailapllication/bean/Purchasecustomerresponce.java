/*
 * Gson fills UserId and MobileNo from the reply, and the getters return them as read.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A customer of the purchase screens.
 */
public class Purchasecustomerresponce {
    @SerializedName("UserId")
    private Integer userId;
    /**
     * Kept as text, so a number sent as a string keeps any leading zero or plus sign.
     */
    @SerializedName("MobileNo")
    private String mobileNo;

    public Integer getUserId(){
        return this.userId;
    }

    public String getMobileNo(){
        return this.mobileNo;
    }
}
