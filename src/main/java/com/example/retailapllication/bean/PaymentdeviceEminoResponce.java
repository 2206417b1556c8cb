/*
 * One "data" row whose "DeviceConfigDetails" array reuses the access row type, so each device
 * carries its IMEI, user name and status.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Configured payment devices.
 */
public class PaymentdeviceEminoResponce {
    @SerializedName("DeviceConfigDetails")
    private List<PaymentdeviceaccessgetResponce> deviceConfigDetails;

    public List<PaymentdeviceaccessgetResponce> getDeviceConfigDetails(){
        return this.deviceConfigDetails;
    }
}
