/*
 * Only "statusCode" is read, and a missing code is null, so compare it boxed or null-check it
 * before unboxing.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an order status update.
 */
public class OrderStatusPojo {
    @SerializedName("statusCode")
    private Integer statusCode;

    public Integer getStatusCode(){
        return this.statusCode;
    }
}
