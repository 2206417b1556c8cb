/*
 * Holds one tax line of a booking, mapped field by field to JSON keys through Gson's
 * @SerializedName, with plain getters and setters and no computed values. The constructor sets
 * only taxId, so a new instance has every amount, rate and percentage null until set. Gson omits
 * those nulls when writing JSON unless serializeNulls is on.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PostBookingTaxDetails
{
    @SerializedName("CGST")
    private Double cgst;

    @SerializedName("IGST")
    private Double igst;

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
     * Declared as Integer, so the JSON value under TaxName must be a whole number or numeric
     * string. Non-numeric text there makes Gson throw while parsing.
     */
    @SerializedName("TaxName")
    private Integer taxName;

    @SerializedName("TaxPercentage")
    private Double taxPercentage;

    @SerializedName("TotalAmt")
    private Double totalAmt;

    @SerializedName("WithOutTaxAmount")
    private Double withOutTaxAmount;

    /**
     * No field is derived from another: nothing checks that cgst plus sgst, or withOutTaxAmount
     * plus taxAmt, matches totalAmt.
     */
    public PostBookingTaxDetails(String taxId) {
        this.taxId = taxId;
    }

    public Double getCgst() {
        return cgst;
    }

    public Double getIgst() {
        return igst;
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

    public void setIgst(Double igst) {
        this.igst = igst;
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
