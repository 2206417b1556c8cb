/*
 * Holds one return line as Gson fills it from JSON and as callers read or change it through plain
 * getters and setters. No method here computes, validates or links one amount to another, so
 * discAmount, taxAmount and netAmount are only what the payload or a setter put there. Every field
 * is a boxed or reference type, so a key missing from the JSON leaves its field null and the
 * matching getter returns null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a purchase return. Each field is bound to the JSON key named in its SerializedName
 * annotation, so renaming a Java field is harmless but changing an annotation string breaks the
 * mapping.
 */
public class ReturnDetail {
    /**
     * Amounts and the purchased quantity are Double, so a JSON integer such as 5 arrives as 5.0.
     * Unboxing any of them into a primitive double throws NullPointerException when the key was
     * absent.
     */
    @SerializedName("DiscAmount")
    private Double discAmount;
    /**
     * Identifier fields (InwardDtlId, ProdId, PurReturnId, TaxId) are kept as strings, so this
     * class compares and stores them as text, never as numbers.
     */
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("NetAmount")
    private Double netAmount;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("PurQty")
    private Double purQty;
    @SerializedName("PurReturnId")
    private String purReturnId;
    @SerializedName("RatePerUnit")
    private Double ratePerUnit;
    @SerializedName("Remarks")
    private String remarks;
    /**
     * ReturnQty is an Integer, unlike PurQty. Gson accepts 2 or "2" here, but a fractional value
     * such as 1.5 makes the whole fromJson call throw instead of rounding.
     */
    @SerializedName("ReturnQty")
    private Integer returnQty;
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @SerializedName("TaxId")
    private String taxId;
    @SerializedName("UOM")
    private String uom;

    public Double getDiscAmount() {
        return discAmount;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public Double getPurQty() {
        return purQty;
    }

    public String getPurReturnId() {
        return purReturnId;
    }

    public Double getRatePerUnit() {
        return ratePerUnit;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getReturnQty() {
        return returnQty;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getUom() {
        return uom;
    }

    public void setDiscAmount(Double discAmount) {
        this.discAmount = discAmount;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setPurQty(Double purQty) {
        this.purQty = purQty;
    }

    public void setPurReturnId(String purReturnId) {
        this.purReturnId = purReturnId;
    }

    public void setRatePerUnit(Double ratePerUnit) {
        this.ratePerUnit = ratePerUnit;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReturnQty(Integer returnQty) {
        this.returnQty = returnQty;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }
}
