/*
 * Gson maps "data" to the list of customers that getData returns as it is, or null when the key is
 * missing.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Customers of the purchase screens.
 */
public class Purchasecustomermain {
    @SerializedName("data")
    private List<Purchasecustomerresponce> data;

    public List<Purchasecustomerresponce> getData(){
        return this.data;
    }
}
