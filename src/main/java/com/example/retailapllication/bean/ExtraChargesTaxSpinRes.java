/*
 * One tax option, filled by Gson from keys that must match exactly. ExtrachargesResponse carries
 * the same TaxId, TaxIdName and TaxPercentage keys for the tax tied to a charge.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One tax offered for extra charges.
 */
public class ExtraChargesTaxSpinRes {
    @SerializedName("TaxId")
    private Integer taxId;
    @SerializedName("TaxIdName")
    private String taxIdName;
    /**
     * Read from a JSON number into a Double, and null when absent.
     */
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    @SerializedName("ActiveStatus")
    private String activeStatus;

    public Integer getTaxId(){
        return this.taxId;
    }

    public String getTaxIdName(){
        return this.taxIdName;
    }

    public Double getTaxPercentage(){
        return this.taxPercentage;
    }

    public String getActiveStatus(){
        return this.activeStatus;
    }
}
