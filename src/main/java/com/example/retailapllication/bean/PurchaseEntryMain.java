/*
 * Gson maps "data" to the list of purchase entries that getData returns, or null when the key is
 * absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Purchase entries.
 */
public class PurchaseEntryMain {
    @SerializedName("data")
    private List<PurchaseEntryresponce> data;

    public List<PurchaseEntryresponce> getData(){
        return this.data;
    }
}
