/*
 * Gson fills UserId and UserName for one employee, and the getters return them as read, or null
 * when a key is absent.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An employee who may be given a payment device.
 */
public class TalvivoEmployeeResponce {
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("UserName")
    private String userName;

    public Integer getUserId(){
        return this.userId;
    }

    public String getUserName(){
        return this.userName;
    }
}
