/*
 * Gson turns the reply's "data" array into a list of units, and getData returns that list itself,
 * or null when "data" is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Units of measure.
 */
public class ProductSpinnerUOMMain {
    @SerializedName("data")
    private List<ProductSpinnerUOMResponse> data;

    public List<ProductSpinnerUOMResponse> getData(){
        return this.data;
    }
}
