/*
 * Holds one stock batch of a product for a price change. Quantities, dates and current prices are
 * filled by Gson from annotated keys, while three String fields without annotations hold
 * additional text values. The new MRP and selling price are read and written through
 * getNewmrpprice, getNewsellingPrice and their setters, whose names differ from the fields they
 * touch. Quantities and prices are Double, so absent keys give null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PriceChangestockspinner {

    /**
     * Accepted, balance, issued, received and rejected quantities are independent Doubles; no code
     * here checks that they add up.
     */
    @SerializedName("AcceptedQty")
    private Double acceptedQty;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("BalanceQty")
    private Double balanceQty;
    @SerializedName("BatchRef")
    private String batchRef;
    /**
     * Declared as Object, so Gson decodes a string date as String, a number as Double and JSON
     * null as null; callers check the type before using it.
     */
    @SerializedName("ExpDate")
    private Object expDate;
    @SerializedName("InwardDate")
    private String inwardDate;
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("InwardId")
    private String inwardId;
    @SerializedName("InwardPrice")
    private Double inwardPrice;
    @SerializedName("IssuedQty")
    private Double issuedQty;
    @SerializedName("ManufDate")
    private Object manufDate;
    /**
     * The JSON key is uppercase MRP while the field is mrp; only the annotation decides the
     * mapping.
     */
    @SerializedName("MRP")
    private Double mrp;
    @SerializedName("OfferPrice")
    private Double offerPrice;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("ProdVariantName")
    private String prodVariantName;
    @SerializedName("ReceivedQty")
    private Double receivedQty;
    @SerializedName("RejectedQty")
    private Double rejectedQty;
    @SerializedName("RejectionReason")
    private String rejectionReason;
    @SerializedName("SellPrice")
    private Double sellPrice;
    @SerializedName("SpecialPrice")
    private Double specialPrice;
    @SerializedName("WhSalePrice")
    private Double whSalePrice;
    private String MRPnew;
    /**
     * Also unannotated, so its default JSON key is SellPricenew; it is a String, unlike the Double
     * sellPrice.
     */
    private String SellPricenew;
    /**
     * AdjComment has no getter or setter in this class, so only reflective access such as Gson's
     * reaches it; its default JSON key is AdjComment.
     */
    private String AdjComment;

    public Double getAcceptedQty() {
        return acceptedQty;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public Double getBalanceQty() {
        return balanceQty;
    }

    public String getBatchRef() {
        return batchRef;
    }

    public Object getExpDate() {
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

    public Double getIssuedQty() {
        return issuedQty;
    }

    public Object getManufDate() {
        return manufDate;
    }

    public Double getMrp() {
        return mrp;
    }

    /**
     * Returns the text held in MRPnew; there is no conversion to or from the Double MRP.
     */
    public String getNewmrpprice() {
        return MRPnew;
    }

    public String getNewsellingPrice() {
        return SellPricenew;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProdVariantName() {
        return prodVariantName;
    }

    public Double getReceivedQty() {
        return receivedQty;
    }

    public Double getRejectedQty() {
        return rejectedQty;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public Double getWhSalePrice() {
        return whSalePrice;
    }

    public void setAcceptedQty(Double acceptedQty) {
        this.acceptedQty = acceptedQty;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setBalanceQty(Double balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setExpDate(Object expDate) {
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

    public void setIssuedQty(Double issuedQty) {
        this.issuedQty = issuedQty;
    }

    public void setManufDate(Object manufDate) {
        this.manufDate = manufDate;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    /**
     * Stores the text as given without parsing it, so non-numeric text is accepted and kept.
     */
    public void setNewmrpprice(String mrpnew) {
        this.MRPnew = mrpnew;
    }

    /**
     * Stores into SellPricenew without parsing or comparing it with the current sellPrice.
     */
    public void setNewsellingPrice(String sellingnew) {
        this.SellPricenew = sellingnew;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProdVariantName(String prodVariantName) {
        this.prodVariantName = prodVariantName;
    }

    public void setReceivedQty(Double receivedQty) {
        this.receivedQty = receivedQty;
    }

    public void setRejectedQty(Double rejectedQty) {
        this.rejectedQty = rejectedQty;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setWhSalePrice(Double whSalePrice) {
        this.whSalePrice = whSalePrice;
    }
}
