/*
 * Gson fills the name, mobile number and postal address fields from the keys in the annotations,
 * and no setters exist, so deserialization is the only writer.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The customer of a pre-order.
 */
public class CustomerDetail {
    /**
     * This field uses the same "CustSuppName" key as BookingCustomerDetails, so both read the name
     * from the same key.
     */
    @SerializedName("CustSuppName")
    private String custSuppName;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    @SerializedName("City")
    private String city;
    @SerializedName("District")
    private String district;
    @SerializedName("State")
    private String state;
    /**
     * ZipCode is read as a JSON number into a boxed Integer, so a missing key gives null and the
     * value holds no leading zeros.
     */
    @SerializedName("ZipCode")
    private Integer zipCode;

    public String getCustSuppName(){
        return this.custSuppName;
    }

    public String getMobileNo(){
        return this.mobileNo;
    }

    public String getAddress1(){
        return this.address1;
    }

    public String getAddress2(){
        return this.address2;
    }

    public String getDistrict(){
        return this.district;
    }

    public String getCity(){
        return this.city;
    }

    public String getState(){
        return this.state;
    }

    public Integer getZipCode(){
        return this.zipCode;
    }
}
