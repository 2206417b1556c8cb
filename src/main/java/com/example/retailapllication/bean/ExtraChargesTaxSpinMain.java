/*
 * Wraps the "data" array of tax rows, and getData returns Gson's list itself, or null if the key
 * is missing.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Taxes offered for extra charges.
 */
public class ExtraChargesTaxSpinMain {
    @SerializedName("data")
    private List<ExtraChargesTaxSpinRes> data;

    public List<ExtraChargesTaxSpinRes> getData(){
        return this.data;
    }
}
