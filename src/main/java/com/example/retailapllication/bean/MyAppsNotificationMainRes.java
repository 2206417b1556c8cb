/*
 * Only the "Message" text is read, and Gson ignores any other keys in the reply.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One notification.
 */
public class MyAppsNotificationMainRes {
    @SerializedName("Message")
    private String message;

    public String getMessage(){
        return this.message;
    }
}
