/*
 * Gson maps the "data" array to a list of taxes, and getData hands back that list, or null if the
 * key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Taxes of the product form.
 */
public class ProductTaxSpinnerMain {
    @SerializedName("data")
    private List<ProductTaxSpinnerResponse> data;

    public List<ProductTaxSpinnerResponse> getData(){
        return this.data;
    }
}
