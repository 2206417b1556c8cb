/*
 * Gson fills one customer record from the reply: ids, name, contact, GSTIN, two address lines,
 * Zip, coordinates and UserId. Unlike the customer-master records it has no City, Dist or State
 * keys. No setters exist, so values come only from deserialization.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A customer found by mobile number, with the address.
 */
public class CustomerMobileNumbeResponse {
    /**
     * CustId and AddId are held as strings, so the id text is kept as sent.
     */
    @SerializedName("CustId")
    private String custId;
    @SerializedName("CustName")
    private String custName;
    @SerializedName("CustMobile")
    private String custMobile;
    @SerializedName("CustEmail")
    private String custEmail;
    @SerializedName("CustGSTIN")
    private String custGSTIN;
    @SerializedName("AddId")
    private String addId;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    /**
     * Zip, Latitude, Longitude and UserId are boxed, so each is null when its key is absent and
     * must be checked before unboxing.
     */
    @SerializedName("Zip")
    private Integer zip;
    @SerializedName("Latitude")
    private Double latitude;
    @SerializedName("Longitude")
    private Double longitude;
    @SerializedName("UserId")
    private Integer userId;

    public String getCustId(){
        return this.custId;
    }

    public String getCustName(){
        return this.custName;
    }

    public String getCustMobile(){
        return this.custMobile;
    }

    public String getCustEmail(){
        return this.custEmail;
    }

    public String getCustGSTIN(){
        return this.custGSTIN;
    }

    public String getAddId(){
        return this.addId;
    }

    public String getAddress1(){
        return this.address1;
    }

    public String getAddress2(){
        return this.address2;
    }

    public Integer getZip(){
        return this.zip;
    }

    public Double getLatitude(){
        return this.latitude;
    }

    public Double getLongitude(){
        return this.longitude;
    }

    public Integer getUserId(){
        return this.userId;
    }
}
