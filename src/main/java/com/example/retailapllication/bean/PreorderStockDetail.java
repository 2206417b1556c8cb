/*
 * Holds one stock line as Gson maps it from JSON. Prices and piece counts are typed Double or
 * Integer, while several quantity, date, id and price keys are typed Object and take whatever JSON
 * type arrives. There is no logic: getters return stored values and setters overwrite them, so
 * callers must convert and check types themselves.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PreorderStockDetail {
    /**
     * Typed Object, so a JSON number lands here as a Double under Gson's default handling: 5 reads
     * back as 5.0, and casting it to Integer throws ClassCastException; the same holds for the
     * other Object-typed quantities below.
     */
    @SerializedName("AcceptedQty")
    private Object acceptedQty;
    @SerializedName("ActiveStatus")
    private Object activeStatus;
    /**
     * BalanceQty is a Double while AcceptedQty, IssuedQty, ReceivedQty and RejectedQty are Object,
     * so arithmetic across them needs each Object checked and converted to a number first.
     */
    @SerializedName("BalanceQty")
    private Double balanceQty;
    @SerializedName("BatchRef")
    private String batchRef;
    /**
     * Dates here are Object, so they may arrive as String, as a Map or as null depending on the
     * JSON; nothing parses them.
     */
    @SerializedName("ExpDate")
    private Object expDate;
    /**
     * The detail id is a String while InwardId and ProdId are Object; String.equals returns false
     * against a Double even when the digits match, so convert one side before comparing.
     */
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("InwardId")
    private Object inwardId;
    @SerializedName("InwardPrice")
    private Double inwardPrice;
    @SerializedName("IssuedQty")
    private Object issuedQty;
    @SerializedName("ManufDate")
    private Object manufDate;
    @SerializedName("ModelNumber")
    private Object modelNumber;
    /**
     * The JSON key is all capitals while the field is lowercase; only the annotation string
     * decides the mapping.
     */
    @SerializedName("MRP")
    private Double mrp;
    /**
     * NoOfPcs and OverAllPcs are Integer, so a JSON value with a fraction or beyond the int range
     * fails parsing instead of being rounded.
     */
    @SerializedName("NoOfPcs")
    private Integer noOfPcs;
    @SerializedName("OfferPrice")
    private Object offerPrice;
    @SerializedName("OnePcsPrice")
    private Double onePcsPrice;
    @SerializedName("OverAllPcs")
    private Integer overAllPcs;
    @SerializedName("ProdId")
    private Object prodId;
    @SerializedName("ProdVariantName")
    private String prodVariantName;
    @SerializedName("ReceivedQty")
    private Object receivedQty;
    @SerializedName("RejectedQty")
    private Object rejectedQty;
    @SerializedName("RejectionReason")
    private Object rejectionReason;
    /**
     * SellPrice, MRP, InwardPrice and WhSalePrice are Double, but OfferPrice and SpecialPrice are
     * Object, so reading every price as a number needs an instanceof Number check on those two;
     * nothing derives one price from another.
     */
    @SerializedName("SellPrice")
    private Double sellPrice;
    @SerializedName("SpecialPrice")
    private Object specialPrice;
    @SerializedName("WhSalePrice")
    private Double whSalePrice;

    public Object getAcceptedQty() {
        return acceptedQty;
    }

    public void setAcceptedQty(Object acceptedQty) {
        this.acceptedQty = acceptedQty;
    }

    public Object getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Object activeStatus) {
        this.activeStatus = activeStatus;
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

    public Object getExpDate() {
        return expDate;
    }

    public void setExpDate(Object expDate) {
        this.expDate = expDate;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public Object getInwardId() {
        return inwardId;
    }

    public void setInwardId(Object inwardId) {
        this.inwardId = inwardId;
    }

    public Double getInwardPrice() {
        return inwardPrice;
    }

    public void setInwardPrice(Double inwardPrice) {
        this.inwardPrice = inwardPrice;
    }

    public Object getIssuedQty() {
        return issuedQty;
    }

    public void setIssuedQty(Object issuedQty) {
        this.issuedQty = issuedQty;
    }

    public Object getManufDate() {
        return manufDate;
    }

    public void setManufDate(Object manufDate) {
        this.manufDate = manufDate;
    }

    public Object getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(Object modelNumber) {
        this.modelNumber = modelNumber;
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

    public Object getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(Object offerPrice) {
        this.offerPrice = offerPrice;
    }

    public Double getOnePcsPrice() {
        return onePcsPrice;
    }

    public void setOnePcsPrice(Double onePcsPrice) {
        this.onePcsPrice = onePcsPrice;
    }

    public Integer getOverAllPcs() {
        return overAllPcs;
    }

    public void setOverAllPcs(Integer overAllPcs) {
        this.overAllPcs = overAllPcs;
    }

    public Object getProdId() {
        return prodId;
    }

    public void setProdId(Object prodId) {
        this.prodId = prodId;
    }

    public String getProdVariantName() {
        return prodVariantName;
    }

    public void setProdVariantName(String prodVariantName) {
        this.prodVariantName = prodVariantName;
    }

    public Object getReceivedQty() {
        return receivedQty;
    }

    public void setReceivedQty(Object receivedQty) {
        this.receivedQty = receivedQty;
    }

    public Object getRejectedQty() {
        return rejectedQty;
    }

    public void setRejectedQty(Object rejectedQty) {
        this.rejectedQty = rejectedQty;
    }

    public Object getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(Object rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public Object getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(Object specialPrice) {
        this.specialPrice = specialPrice;
    }

    public Double getWhSalePrice() {
        return whSalePrice;
    }

    /**
     * Stores the boxed value as given, including null; no rounding or range check applies.
     */
    public void setWhSalePrice(Double whSalePrice) {
        this.whSalePrice = whSalePrice;
    }
}
