/*
 * Holds one tax line parsed by Gson from the tax list in KOTGetRes, with each field bound to its
 * annotated JSON key. Getters and setters only pass values through, so no amount here is derived
 * from the others.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class KOTGetTaxDetails {
    /**
     * Amounts and the percentage are boxed Doubles, each stored independently as parsed. No
     * relation between them is enforced here, and an absent key leaves null.
     */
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
     * Unlike the String fields beside it, this one is an Integer, so "TaxName" must hold a whole
     * number. A non-numeric text value makes the Gson parse fail.
     */
    @SerializedName("TaxName")
    private Integer taxName;
    /**
     * Stored as sent, with no scaling applied: a JSON 18 becomes 18.0.
     */
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    @SerializedName("TotalAmt")
    private Double totalAmt;
    @SerializedName("WithOutTaxAmount")
    private Double withOutTaxAmount;

    public Double getCgst() {
        return cgst;
    }

    public Double getRate() {
        return rate;
    }

    public Double getSalesQty() {
        return salesQty;
    }

    public Double getSgst() {
        return sgst;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxIdName() {
        return taxIdName;
    }

    public Integer getTaxName() {
        return taxName;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public Double getWithOutTaxAmount() {
        return withOutTaxAmount;
    }

    public void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setSalesQty(Double salesQty) {
        this.salesQty = salesQty;
    }

    public void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxIdName(String taxIdName) {
        this.taxIdName = taxIdName;
    }

    public void setTaxName(Integer taxName) {
        this.taxName = taxName;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setWithOutTaxAmount(Double withOutTaxAmount) {
        this.withOutTaxAmount = withOutTaxAmount;
    }
}
