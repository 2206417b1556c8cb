/*
 * Gson turns the "data" array into a list of sub-categories, which getData returns as it is, or
 * null when the key is missing.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Product sub-categories.
 */
public class ProductSubCatSpinnerMain {
    @SerializedName("data")
    private List<ProductSubCatSpinnerResponse> data;

    public List<ProductSubCatSpinnerResponse> getData(){
        return this.data;
    }
}
