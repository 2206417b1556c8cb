/*
 * Gson maps "data" to the list of offer products that getData returns, or null when the key is
 * missing.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Products of an offer.
 */
public class ProductWiseOfferMain {
    @SerializedName("data")
    private List<ProductWiseOfferRes> data;

    public List<ProductWiseOfferRes> getData(){
        return this.data;
    }
}
