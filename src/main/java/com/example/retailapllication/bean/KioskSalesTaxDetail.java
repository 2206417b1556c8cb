/*
 * Holds one tax line of a kiosk sale for Gson, mapping each field to its exact JSON key. Amounts
 * and the percentage are Doubles taken as received; no method computes CGST, SGST, TaxAmt or
 * TotalAmt from the others, so any sum among them holds only if the sender keeps it.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class KioskSalesTaxDetail {

    @SerializedName("CGST")
    private Double cgst;

    @SerializedName("Rate")
    private Double rate;

    @SerializedName("SalesQty")
    private Double salesQty;

    @SerializedName("SGST")
    private Double sgst;

    @SerializedName("TaxAmt")
    private Double taxAmt;

    @SerializedName("TaxId")
    private String taxId;

    @SerializedName("TaxIdName")
    private String taxIdName;

    /**
     * TaxName is an Integer while TaxIdName is a String; text under the TaxName key makes Gson
     * fail, and a missing key leaves null.
     */
    @SerializedName("TaxName")
    private Integer taxName;

    /**
     * TaxPercentage is stored with no scaling, so callers using it in arithmetic must know whether
     * a value like 18 means 18 or 0.18.
     */
    @SerializedName("TaxPercentage")
    private Double taxPercentage;

    @SerializedName("TotalAmt")
    private Double totalAmt;

    @SerializedName("WithOutTaxAmount")
    private Double withOutTaxAmount;

    /**
     * Getters return possibly null boxed values; adding two with + unboxes both and throws
     * NullPointerException if either is missing.
     */
    public Double getCgst(){
        return this.cgst;
    }

    public Double getRate(){
        return this.rate;
    }

    public Double getSalesQty(){
        return this.salesQty;
    }

    public Double getSgst(){
        return this.sgst;
    }

    public Double getTaxAmt(){
        return this.taxAmt;
    }

    public String getTaxId(){
        return this.taxId;
    }

    public String getTaxIdName(){
        return this.taxIdName;
    }

    public Integer getTaxName(){
        return this.taxName;
    }

    public Double getTaxPercentage(){
        return this.taxPercentage;
    }

    public Double getTotalAmt(){
        return this.totalAmt;
    }

    public Double getWithOutTaxAmount(){
        return this.withOutTaxAmount;
    }

    public void setCgst(Double cgst){
        this.cgst =  cgst;
    }

    public void setRate(Double rate){
        this.rate =  rate;
    }

    public void setSalesQty(Double salesQty){
        this.salesQty =  salesQty;
    }

    public void setSgst(Double sgst){
        this.sgst =  sgst;
    }

    public void setTaxAmt(Double taxAmt){
        this.taxAmt =  taxAmt;
    }

    public void setTaxId(String taxId){
        this.taxId =  taxId;
    }

    public void setTaxIdName(String taxIdName){
        this.taxIdName =  taxIdName;
    }

    public void setTaxName(Integer taxName){
        this.taxName =  taxName;
    }

    public void setTaxPercentage(Double taxPercentage){
        this.taxPercentage =  taxPercentage;
    }

    public void setTotalAmt(Double totalAmt){
        this.totalAmt =  totalAmt;
    }

    public void setWithOutTaxAmount(Double withOutTaxAmount){
        this.withOutTaxAmount =  withOutTaxAmount;
    }
}
