/*
 * One access row linking a user name to a device by DeviceConfigId and IMEI, with its AccessId and
 * status. The same type is reused inside PaymentdeviceEminoResponce.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The payment device that one employee may use.
 */
public class PaymentdeviceaccessgetResponce {
    @SerializedName("AccessId")
    private Integer accessId;
    @SerializedName("DeviceConfigId")
    private Integer deviceConfigId;
    /**
     * IMEI is kept as a String, so its leading zeros and full length are preserved.
     */
    @SerializedName("IMEI")
    private String imei;
    @SerializedName("UserName")
    private String userName;
    /**
     * The raw status string, exactly as sent.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;

    public Integer getAccessId(){
        return this.accessId;
    }

    public Integer getDeviceConfigId(){
        return this.deviceConfigId;
    }

    public String getImei(){
        return this.imei;
    }

    public String getUserName(){
        return this.userName;
    }

    public String getActiveStatus(){
        return this.activeStatus;
    }
}
