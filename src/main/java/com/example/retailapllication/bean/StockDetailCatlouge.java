/*
 * Maps one stock batch entry of a JSON reply through Gson. Quantity and prices are held as Double,
 * so fractional values such as 12.5 are accepted. Beyond the inward, supplier and price fields it
 * carries manufacture and expiry dates and a product id, each behind a plain getter and setter.
 * Instances come from the implicit no-argument constructor, so any key absent from the JSON leaves
 * its field null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class StockDetailCatlouge {
    /**
     * Double rather than double keeps a missing or null BalanceQty distinct from 0.0. Unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName(value = "BalanceQty")
    private Double balanceQty;

    @SerializedName(value = "BatchRef")
    private String batchRef;

    /**
     * ExpDate and ManufDate are kept as the raw strings sent. Any date comparison must parse them
     * first, because string order matches date order only for formats such as yyyy-MM-dd.
     */
    @SerializedName(value = "ExpDate")
    private String expDate;

    @SerializedName(value = "InwardDate")
    private String inwardDate;

    @SerializedName(value = "InwardDtlId")
    private String inwardDtlId;

    @SerializedName(value = "InwardId")
    private String inwardId;

    @SerializedName(value = "InwardPrice")
    private Double inwardPrice;

    @SerializedName(value = "ManufDate")
    private String manufDate;

    /**
     * The JSON key is the upper-case MRP, matched exactly; a reply spelling it Mrp would leave
     * this field null.
     */
    @SerializedName(value = "MRP")
    private Double mrp;

    @SerializedName(value = "OfferPrice")
    private Double offerPrice;

    /**
     * ProdId is a string, so comparisons between entries need equals rather than ==.
     */
    @SerializedName(value = "ProdId")
    private String prodId;

    @SerializedName(value = "Reference")
    private String reference;

    /**
     * Prices are independent fields: nothing here derives one from another or checks, for example,
     * that SellPrice is at most MRP.
     */
    @SerializedName(value = "SellPrice")
    private Double sellPrice;

    @SerializedName(value = "SpecialPrice")
    private Double specialPrice;

    @SerializedName(value = "SuppId")
    private String suppId;

    @SerializedName(value = "SuppName")
    private String suppName;

    @SerializedName(value = "WhSalePrice")
    private Double whSalePrice;

    public Double getBalanceQty() {
        return balanceQty;
    }

    public String getBatchRef() {
        return batchRef;
    }

    public String getExpDate() {
        return expDate;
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

    public Double getInwardPrice() {
        return inwardPrice;
    }

    public String getManufDate() {
        return manufDate;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getProdId() {
        return prodId;
    }

    public String getReference() {
        return reference;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public String getSuppId() {
        return suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public Double getWhSalePrice() {
        return whSalePrice;
    }

    public void setBalanceQty(Double balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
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

    public void setInwardPrice(Double inwardPrice) {
        this.inwardPrice = inwardPrice;
    }

    public void setManufDate(String manufDate) {
        this.manufDate = manufDate;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public void setWhSalePrice(Double whSalePrice) {
        this.whSalePrice = whSalePrice;
    }
}
