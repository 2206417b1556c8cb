/*
 * Wraps the "data" array of ledger rows, and getData returns null when the key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Ledger rows.
 */
public class LedgerMainPojo {
    @SerializedName("data")
    private List<LedgerResPojo> data;

    public List<LedgerResPojo> getData(){
        return this.data;
    }
}
