/*
 * Gson maps the "data" array to the list of purchase orders that getData returns, or null if the
 * key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Purchase orders.
 */
public class PurchaseorderMainget {
    @SerializedName("data")
    private List<PurchaseorderResponceget> data;

    public List<PurchaseorderResponceget> getData(){
        return this.data;
    }
}
