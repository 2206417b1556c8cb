/*
 * Gson maps the "data" array to the list of invoices that getData returns, or null when the key is
 * absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Purchase invoices open for a return.
 */
public class PurchaseReturnGetinvoiceMain {
    @SerializedName("data")
    private List<PurchaseRetungetinvoiceResponce> data;

    public List<PurchaseRetungetinvoiceResponce> getData(){
        return this.data;
    }
}
