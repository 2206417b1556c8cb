/*
 * Gson sets the one field from ProdVariantName, and the getter returns it, or null when the key is
 * absent.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A variant of a purchased product.
 */
public class PurchaseVarientDetails {
    @SerializedName("ProdVariantName")
    private String prodVariantName;

    public String getProdVariantName(){
        return this.prodVariantName;
    }
}
