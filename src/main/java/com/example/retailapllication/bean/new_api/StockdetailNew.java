/*
 * Holds one stock batch record read from JSON by Gson, with each field filled from the matching
 * capitalized key such as "BalanceQty" or "MRP". Prices and quantities arrive as nullable
 * wrappers, and dates stay as raw strings. The single constructor sets only the detail id, MRP,
 * sell price and supplier id. No method computes anything; callers read and write values through
 * the getters and setters.
 */
package com.example.retailapllication.bean.new_api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, Double or Integer, so Java serialization writes an instance without
 * needing any other type to be serializable.
 */
public class StockdetailNew implements Serializable {
    /**
     * Numeric fields use Double and Integer, so a missing or null JSON key leaves them null rather
     * than 0; unboxing such a value into double or int throws NullPointerException.
     */
    @SerializedName("BalanceQty")
    private Double balanceQty;

    @SerializedName("BatchRef")
    private String batchRef;

    /**
     * Kept as the exact string from the JSON. Nothing here parses it, so ordering or comparing
     * expiry dates needs an explicit parse by the caller.
     */
    @SerializedName("ExpDate")
    private String expDate;

    @SerializedName("InwardDate")
    private String inwardDate;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    @SerializedName("InwardId")
    private String inwardId;

    @SerializedName("InwardPrice")
    private Double inwardPrice;

    @SerializedName("MRP")
    private Double mrp;

    /**
     * Because this is an Integer, Gson accepts a whole number such as 12 or 12.0 but fails the
     * whole parse with JsonSyntaxException on 12.5.
     */
    @SerializedName("NoOfPcs")
    private Integer noOfPcs;

    @SerializedName("OfferPrice")
    private Double offerPrice;

    @SerializedName("OnePcsPrice")
    private Double onePcsPrice;

    @SerializedName("OverAllExpStatus")
    private String overAllExpStatus;

    @SerializedName("OverAllPcs")
    private Integer overAllPcs;

    @SerializedName("ProdId")
    private String prodId;

    @SerializedName("SellPrice")
    private Double sellPrice;

    @SerializedName("SpecialPrice")
    private Double specialPrice;

    @SerializedName("SuppId")
    private String suppId;

    @SerializedName("SuppName")
    private String suppName;

    @SerializedName("WhSalePrice")
    private Double whSalePrice;

    /**
     * Every field not passed here, including prodId, balanceQty and the other prices, starts null.
     * The class defines no equals or hashCode, so two records with the same inwardDtlId are still
     * distinct in collections.
     */
    public StockdetailNew(String inwardDtlId, Double mrp, Double sellPrice, String suppId) {
        this.inwardDtlId = inwardDtlId;
        this.mrp = mrp;
        this.sellPrice = sellPrice;
        this.suppId = suppId;
    }

    public Double getBalanceQty() {
        return balanceQty;
    }

    public void setBalanceQty(Double balanceQty) {
        this.balanceQty = balanceQty;
    }

    public String getBatchRef() {
        return batchRef;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getInwardDate() {
        return inwardDate;
    }

    public void setInwardDate(String inwardDate) {
        this.inwardDate = inwardDate;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public String getInwardId() {
        return inwardId;
    }

    public void setInwardId(String inwardId) {
        this.inwardId = inwardId;
    }

    public Double getInwardPrice() {
        return inwardPrice;
    }

    public void setInwardPrice(Double inwardPrice) {
        this.inwardPrice = inwardPrice;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public Integer getNoOfPcs() {
        return noOfPcs;
    }

    public void setNoOfPcs(Integer noOfPcs) {
        this.noOfPcs = noOfPcs;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public Double getOnePcsPrice() {
        return onePcsPrice;
    }

    public void setOnePcsPrice(Double onePcsPrice) {
        this.onePcsPrice = onePcsPrice;
    }

    public String getOverAllExpStatus() {
        return overAllExpStatus;
    }

    public void setOverAllExpStatus(String overAllExpStatus) {
        this.overAllExpStatus = overAllExpStatus;
    }

    public Integer getOverAllPcs() {
        return overAllPcs;
    }

    public void setOverAllPcs(Integer overAllPcs) {
        this.overAllPcs = overAllPcs;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public Double getWhSalePrice() {
        return whSalePrice;
    }

    public void setWhSalePrice(Double whSalePrice) {
        this.whSalePrice = whSalePrice;
    }
}
