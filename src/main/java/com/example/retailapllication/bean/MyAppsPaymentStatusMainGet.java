/*
 * Wraps the "data" array of MyAppsPaymentStatusMainRes rows, which is null when the reply lacks
 * the key.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Payment history of the subscribed apps.
 */
public class MyAppsPaymentStatusMainGet {
    @SerializedName("data")
    private List<MyAppsPaymentStatusMainRes> data;

    public List<MyAppsPaymentStatusMainRes> getData(){
        return this.data;
    }
}
