/*
 * Maps one row of the "data" list in StockMasterMainGet. A row combines product naming (ProdName,
 * ProdVariantName, Size, UomName), the inward batch and supplier, quantities for each stage and
 * several prices. Gson fills it through the implicit no-argument constructor and the
 * @SerializedName keys, so each absent key leaves a null field. The getters and setters only copy
 * values; no quantity or price is computed or checked here.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class StockMasterResGet {
    /**
     * The quantity fields (Accepted, Balance, Issued, Received, Rejected) are Double, so
     * fractional amounts like 2.5 parse. Each is set independently, and nothing here enforces a
     * relation between them.
     */
    @SerializedName(value = "AcceptedQty")
    private Double acceptedQty;

    /**
     * AppId is Integer, so the JSON must hold a whole number, and an absent key gives null.
     */
    @SerializedName(value = "AppId")
    private Integer appId;

    @SerializedName(value = "BalanceQty")
    private Double balanceQty;

    @SerializedName(value = "BatchRef")
    private String batchRef;

    /**
     * ExpDate, InwardDate and ManufDate stay as the raw strings sent and are never parsed here.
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

    @SerializedName(value = "IssuedQty")
    private Double issuedQty;

    @SerializedName(value = "ManufDate")
    private String manufDate;

    /**
     * The upper-case key MRP is matched exactly; other spellings are not.
     */
    @SerializedName(value = "MRP")
    private Double mrp;

    @SerializedName(value = "OfferPrice")
    private Double offerPrice;

    @SerializedName(value = "ProdId")
    private String prodId;

    @SerializedName(value = "ProdName")
    private String prodName;

    @SerializedName(value = "ProdVariantName")
    private String prodVariantName;

    @SerializedName(value = "ReceivedQty")
    private Double receivedQty;

    @SerializedName(value = "RejectedQty")
    private Double rejectedQty;

    /**
     * RejectionReason is free text as sent. It is null when the reply omits it, whatever
     * RejectedQty holds.
     */
    @SerializedName(value = "RejectionReason")
    private String rejectionReason;

    @SerializedName(value = "SellPrice")
    private Double sellPrice;

    /**
     * Size is Integer, unlike the Double quantities, so a fractional Size such as 1.5 makes Gson
     * fail the whole parse.
     */
    @SerializedName(value = "Size")
    private Integer size;

    @SerializedName(value = "SpecialPrice")
    private Double specialPrice;

    /**
     * StockAvailable is a string, so callers compare its text. Gson's string handling also reads a
     * JSON number or boolean in this key as its text.
     */
    @SerializedName(value = "StockAvailable")
    private String stockAvailable;

    @SerializedName(value = "SuppId")
    private String suppId;

    @SerializedName(value = "SuppName")
    private String suppName;

    /**
     * UomName is plain text; nothing converts quantities between units.
     */
    @SerializedName(value = "UomName")
    private String uomName;

    @SerializedName(value = "WhSalePrice")
    private Double whSalePrice;

    public Double getAcceptedQty() {
        return acceptedQty;
    }

    public Integer getAppId() {
        return appId;
    }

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

    public Double getIssuedQty() {
        return issuedQty;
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

    public Integer getSize() {
        return size;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public String getStockAvailable() {
        return stockAvailable;
    }

    public String getSuppId() {
        return suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public String getUomName() {
        return uomName;
    }

    public Double getWhSalePrice() {
        return whSalePrice;
    }

    /**
     * Setters store the value as given, null included. By default Gson leaves null fields out when
     * it serializes this object.
     */
    public void setAcceptedQty(Double acceptedQty) {
        this.acceptedQty = acceptedQty;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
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

    public void setIssuedQty(Double issuedQty) {
        this.issuedQty = issuedQty;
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

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setStockAvailable(String stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public void setWhSalePrice(Double whSalePrice) {
        this.whSalePrice = whSalePrice;
    }
}
