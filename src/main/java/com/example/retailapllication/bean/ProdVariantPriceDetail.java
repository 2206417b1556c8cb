/*
 * Holds one inward batch line for a product variant, bound by Gson to the keys shown: its
 * quantities, its price tiers, its batch reference, and the InwardId and InwardDtlId it belongs
 * to. It shares most keys with ProdDetail and adds AdjComment, but has no tax, size or return
 * fields and no derived methods. Every field is boxed, so any key missing from the data leaves
 * null, and the accessors store and return values without checks.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ProdVariantPriceDetail {
    /**
     * The five quantity fields (accepted, balance, issued, received, rejected) are set
     * independently. Nothing here keeps, for example, received equal to accepted plus rejected, so
     * derive such totals from the stored values rather than assume them.
     */
    @SerializedName("AcceptedQty")
    private Double acceptedQty;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Free text that ProdDetail has no key for; it is stored as given and is null when absent.
     */
    @SerializedName("AdjComment")
    private String adjComment;
    @SerializedName("BalanceQty")
    private Double balanceQty;
    @SerializedName("BatchRef")
    private String batchRef;
    /**
     * Kept as Strings, so leading zeros or spacing in an id are preserved exactly as received.
     */
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("InwardId")
    private String inwardId;
    @SerializedName("InwardPrice")
    private Double inwardPrice;
    @SerializedName("IssuedQty")
    private Double issuedQty;
    /**
     * The price fields are Doubles with no rounding applied here, so sums of them can carry binary
     * floating-point error; for example, 0.1 + 0.2 does not equal 0.3.
     */
    @SerializedName("MRP")
    private Double mrp;
    @SerializedName("OfferPrice")
    private Double offerPrice;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdVariantName")
    private String prodVariantName;
    @SerializedName("ReceivedQty")
    private Double receivedQty;
    @SerializedName("RejectedQty")
    private Double rejectedQty;
    /**
     * Text kept alongside rejectedQty. Nothing ties the two together, so a reason may be present
     * with a null or zero rejected quantity.
     */
    @SerializedName("RejectionReason")
    private String rejectionReason;
    @SerializedName("SellPrice")
    private Double sellPrice;
    @SerializedName("SpecialPrice")
    private Double specialPrice;
    @SerializedName("WhSalePrice")
    private Double whSalePrice;

    public Double getAcceptedQty() {
        return acceptedQty;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAdjComment() {
        return adjComment;
    }

    public Double getBalanceQty() {
        return balanceQty;
    }

    public String getBatchRef() {
        return batchRef;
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

    public Double getMrp() {
        return mrp;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getProdId() {
        return prodId;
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

    /**
     * Setters assign the argument directly, so passing null clears a value.
     */
    public void setAcceptedQty(Double acceptedQty) {
        this.acceptedQty = acceptedQty;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAdjComment(String adjComment) {
        this.adjComment = adjComment;
    }

    public void setBalanceQty(Double balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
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

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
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
