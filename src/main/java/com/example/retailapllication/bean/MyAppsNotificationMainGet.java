/*
 * Wraps the "data" array of notifications, and getData returns Gson's list directly, or null when
 * the key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Notifications of the subscribed apps.
 */
public class MyAppsNotificationMainGet {
    @SerializedName("data")
    private List<MyAppsNotificationMainRes> data;

    public List<MyAppsNotificationMainRes> getData(){
        return this.data;
    }
}
