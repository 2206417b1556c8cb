/*
 * One tax line of a reprint record, filled by Gson from the keys in the annotations. The two
 * component taxes, the rate, the percentage and the totals are all stored as sent, and no value is
 * computed from the others.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class RePrintTaxDetails {
    /**
     * A Double component amount; absent keys give null.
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
     * An Integer, unlike the String TaxIdName. A non-integer JSON value here makes Gson fail the
     * parse.
     */
    @SerializedName("TaxName")
    private Integer taxName;

    @SerializedName("TaxPercentage")
    private Double taxPercentage;

    @SerializedName("TotalAmt")
    private Double totalAmt;

    /**
     * Kept apart from TaxAmt and TotalAmt; nothing here checks that the two add up to the total.
     */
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
