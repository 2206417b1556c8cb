/*
 * Maps one item of StockVariantSpinMain's data list, binding only the ProdVariantName key; Gson
 * skips any other keys present in the item.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class StockVariantSpinRes {
    @SerializedName("ProdVariantName")
    private String prodVariantName;

    public String getProdVariantName() {
        return prodVariantName;
    }

    public void setProdVariantName(String prodVariantName) {
        this.prodVariantName = prodVariantName;
    }
}
