/*
 * Holds one row of the data list in ItemWiseMainGet as Gson maps it from JSON, with each field
 * bound to the exact key in its annotation and getters and setters that store and return values
 * unchanged. Quantities and money amounts are Doubles, so fractional values parse, while ids,
 * brand, product type and size are whole-number Integers. Any key absent from the JSON leaves its
 * field null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ItemWiseMainRes
{
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    /**
     * Brand holds a numeric code and BrandName its text; they are read independently, so either
     * may be null without the other.
     */
    @SerializedName("Brand")
    private Integer brand;
    @SerializedName("BrandName")
    private String brandName;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("ProdType")
    private Integer prodType;
    @SerializedName("ProdTypeName")
    private String prodTypeName;
    /**
     * Rate, RefundQty, SalesQty, TaxAmt and TotalAmt are Doubles, so a JSON value such as 12.5
     * keeps its fraction, unlike the Integer price fields of ItemSearchProdRes, which fail to
     * parse one.
     */
    @SerializedName("Rate")
    private Double rate;
    @SerializedName("RefundQty")
    private Double refundQty;
    @SerializedName("SalesQty")
    private Double salesQty;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("TaxAmt")
    private Double taxAmt;
    @SerializedName("TotalAmt")
    private Double totalAmt;
    @SerializedName("Type")
    private String type;
    /**
     * The key here is UOMName in capitals, while ItemSearchProdRes uses UomName; since Gson keys
     * are case-sensitive, each class fills this field only from its own spelling.
     */
    @SerializedName("UOMName")
    private String uOMName;

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public Integer getProdType() {
        return prodType;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    /**
     * Amount getters return the boxed Double, which may be null, so arithmetic on them must check
     * for null before unboxing.
     */
    public Double getRate() {
        return rate;
    }

    public Double getRefundQty() {
        return refundQty;
    }

    public Double getSalesQty() {
        return salesQty;
    }

    public Integer getSize() {
        return size;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public String getType() {
        return type;
    }

    public String getUOMName() {
        return uOMName;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setBrand(Integer brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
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

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUOMName(String uOMName) {
        this.uOMName = uOMName;
    }
}
