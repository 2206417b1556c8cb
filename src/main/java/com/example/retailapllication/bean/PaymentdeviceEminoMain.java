/*
 * Top of the device reply: each "data" row holds DeviceConfigDetails, a list of
 * PaymentdeviceaccessgetResponce rows.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Payment devices by IMEI.
 */
public class PaymentdeviceEminoMain {
    @SerializedName("data")
    private List<PaymentdeviceEminoResponce> data;

    public List<PaymentdeviceEminoResponce> getData(){
        return this.data;
    }
}
