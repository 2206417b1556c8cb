/*
 * Gson reads only the "CustSuppName" key into this object and ignores any other key sent for the
 * customer.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The customer of a booking.
 */
public class BookingCustomerDetails {
    @SerializedName("CustSuppName")
    private String custSuppName;

    public String getCustSuppName(){
        return this.custSuppName;
    }
}
