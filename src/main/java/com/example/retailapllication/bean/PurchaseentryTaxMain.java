/*
 * Gson maps the "data" array to the list of taxes that getData returns, or null when the key is
 * absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Taxes of the purchase entry.
 */
public class PurchaseentryTaxMain {
    @SerializedName("data")
    private List<PurchaseentryTaxResponce> data;

    public List<PurchaseentryTaxResponce> getData(){
        return this.data;
    }
}
