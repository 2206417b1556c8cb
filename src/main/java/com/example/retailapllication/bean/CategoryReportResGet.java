/*
 * Holds one row of a category report as decoded by Gson, where each @SerializedName key in the
 * JSON sets the matching field and the getters and setters only read and write it. Every field is
 * a boxed type, so a key missing from the JSON leaves its field null rather than zero. Callers
 * doing arithmetic on the amounts must check for null before unboxing.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class CategoryReportResGet {
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("ProdCat")
    private Integer prodCat;
    @SerializedName("ProdCatName")
    private String prodCatName;
    /**
     * Quantities are Double, not Integer, so fractional values such as 1.5 decode without loss.
     */
    @SerializedName("SalesQty")
    private Double salesQty;
    @SerializedName("RefundQty")
    private Double refundQty;
    @SerializedName("Rate")
    private Double rate;
    @SerializedName("TaxAmt")
    private Double taxAmt;
    @SerializedName("TotalAmt")
    private Double totalAmt;
    /**
     * Stored as its own value beside TotalAmt. No code in this class derives it from TotalAmt,
     * Rate, SalesQty or TaxAmt, so it is only what the JSON carried.
     */
    @SerializedName("OverAllAmount")
    private Double overAllAmount;

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public Double getOverAllAmount() {
        return overAllAmount;
    }

    public Integer getProdCat() {
        return prodCat;
    }

    public String getProdCatName() {
        return prodCatName;
    }

    public Double getRate() {
        return rate;
    }

    public Double getRefundQty() {
        return refundQty;
    }

    public Double getSalesQty() {
        return salesQty;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setOverAllAmount(Double overAllAmount) {
        this.overAllAmount = overAllAmount;
    }

    public void setProdCat(Integer prodCat) {
        this.prodCat = prodCat;
    }

    public void setProdCatName(String prodCatName) {
        this.prodCatName = prodCatName;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setRefundQty(Double refundQty) {
        this.refundQty = refundQty;
    }

    public void setSalesQty(Double salesQty) {
        this.salesQty = salesQty;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }
}
