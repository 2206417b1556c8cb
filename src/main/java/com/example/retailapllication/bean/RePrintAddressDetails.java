package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The branch address printed on a reprint.
 */
public class RePrintAddressDetails {
    @SerializedName("Address1")
    private String address1;
    @SerializedName("City")
    private String city;
    @SerializedName("Zip")
    private Integer zip;

    public String getAddress1(){
        return this.address1;
    }

    public String getCity(){
        return this.city;
    }

    public Integer getZip(){
        return this.zip;
    }
}
