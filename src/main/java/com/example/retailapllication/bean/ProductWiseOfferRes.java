/*
 * Gson fills one offer product from ProdId, ProdName, Size, UOMName and CancelAvailable, and the
 * getters only return what was read.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A product of an offer.
 */
public class ProductWiseOfferRes {
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("Size")
    private Integer size;
    /**
     * Gson binds by the annotation, so the field's own spelling does not matter; the getter is
     * getUOMName.
     */
    @SerializedName("UOMName")
    private String uOMName;
    /**
     * A String, not a boolean: callers test its text, and a missing key gives null.
     */
    @SerializedName("CancelAvailable")
    private String cancelAvailable;

    public String getProdId(){
        return this.prodId;
    }

    public String getProdName(){
        return this.prodName;
    }

    public Integer getSize(){
        return this.size;
    }

    public String getUOMName(){
        return this.uOMName;
    }

    public String getCancelAvailable(){
        return this.cancelAvailable;
    }
}
