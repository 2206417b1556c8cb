/*
 * Carries one stock entry that Gson reads from or writes to JSON. Quantity and prices are
 * whole-number Integer fields, while ids, dates and names are strings. The only constructor sets
 * four fields: inward detail id, MRP, sell price and supplier id. Code that builds an entry by
 * hand gets those four filled, and the rest stay null until setters run.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * This class has no no-argument constructor, so Gson creates instances without running the
 * four-argument one. On deserialization only the keys present in the JSON are set, and the others
 * stay null.
 */
public class StockDetail {
    /**
     * BalanceQty and the price fields are Integer, so the JSON must hold whole numbers: a value
     * like 12.5 makes Gson fail the parse. A missing key leaves null, which must be checked before
     * unboxing.
     */
    @SerializedName(value = "BalanceQty")
    private Integer balanceQty;

    @SerializedName(value = "BatchRef")
    private String batchRef;

    @SerializedName(value = "InwardDate")
    private String inwardDate;

    @SerializedName(value = "InwardId")
    private String inwardId;

    @SerializedName(value = "InwardPrice")
    private Integer inwardPrice;

    @SerializedName(value = "OfferPrice")
    private Integer offerPrice;

    @SerializedName(value = "Reference")
    private String reference;

    @SerializedName(value = "SpecialPrice")
    private Integer specialPrice;

    @SerializedName(value = "SuppName")
    private String suppName;

    @SerializedName(value = "WhSalePrice")
    private Integer whSalePrice;
    /**
     * This field and the three below it are the ones the constructor fills; they still map to JSON
     * keys like every other field.
     */
    @SerializedName(value = "InwardDtlId")
    private String inwardDtlId;

    @SerializedName(value = "MRP")
    private Integer mrp;

    @SerializedName(value = "SellPrice")
    private Integer sellPrice;

    @SerializedName(value = "SuppId")
    private String suppId;

    /**
     * Assigns the arguments as given, with no null or range checks. For example, new
     * StockDetail("D1", 100, 90, "S1") yields mrp 100 and sellPrice 90, with every other field
     * null.
     */
    public StockDetail(String inwardDtlId, Integer mrp, Integer sellPrice, String suppId) {

        this.inwardDtlId = inwardDtlId;
        this.mrp = mrp;
        this.sellPrice = sellPrice;
        this.suppId = suppId;
    }

    public Integer getBalanceQty() {
        return balanceQty;
    }

    public String getBatchRef() {
        return batchRef;
    }

    public String getInwardDate() {
        return inwardDate;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public String getInwardId() {
        return inwardId;
    }

    public Integer getInwardPrice() {
        return inwardPrice;
    }

    public Integer getMrp() {
        return mrp;
    }

    public Integer getOfferPrice() {
        return offerPrice;
    }

    public String getReference() {
        return reference;
    }

    public Integer getSellPrice() {
        return sellPrice;
    }

    public Integer getSpecialPrice() {
        return specialPrice;
    }

    public String getSuppId() {
        return suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public Integer getWhSalePrice() {
        return whSalePrice;
    }

    public void setBalanceQty(Integer balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setInwardDate(String inwardDate) {
        this.inwardDate = inwardDate;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setInwardId(String inwardId) {
        this.inwardId = inwardId;
    }

    public void setInwardPrice(Integer inwardPrice) {
        this.inwardPrice = inwardPrice;
    }

    public void setMrp(Integer mrp) {
        this.mrp = mrp;
    }

    public void setOfferPrice(Integer offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSellPrice(Integer sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSpecialPrice(Integer specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public void setWhSalePrice(Integer whSalePrice) {
        this.whSalePrice = whSalePrice;
    }
}
