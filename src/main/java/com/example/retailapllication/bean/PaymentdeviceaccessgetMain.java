/*
 * Wraps the access rows in "data" together with the reply's "statusCode". Either is null when
 * missing, so unbox the status code only after a null check.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Payment device access of the employees.
 */
public class PaymentdeviceaccessgetMain {
    @SerializedName("data")
    private List<PaymentdeviceaccessgetResponce> data;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PaymentdeviceaccessgetResponce> getData(){
        return this.data;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }
}
