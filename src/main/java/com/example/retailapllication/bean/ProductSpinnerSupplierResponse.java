/*
 * Gson fills the three String fields from SuppId, SuppName and ActiveStatus, and the getters
 * return them unchanged, with null for any key the reply leaves out.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A supplier of the product form.
 */
public class ProductSpinnerSupplierResponse {
    @SerializedName("SuppId")
    private String suppId;
    @SerializedName("SuppName")
    private String suppName;
    /**
     * Even the status is text, so callers compare it as a string.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;

    public String getSuppId(){
        return this.suppId;
    }

    public String getSuppName(){
        return this.suppName;
    }

    public String getActiveStatus(){
        return this.activeStatus;
    }
}
