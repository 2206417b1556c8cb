package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * One stock batch for a product. Alongside the annotated quantities and prices, it holds three
 * plain fields with no annotation string that this class uses for edited values.
 */
public class PriceChangestockspinner {

    @YRKXK("AcceptedQty")
    private Double acceptedQty;
    @YRKXK("ActiveStatus")
    private String activeStatus;
    @YRKXK("BalanceQty")
    private Double balanceQty;
    @YRKXK("BatchRef")
    private String batchRef;
    /**
     * Typed Object, so a date arrives in whatever runtime type was supplied; check the type before
     * formatting it.
     */
    @YRKXK("ExpDate")
    private Object expDate;
    @YRKXK("InwardDate")
    private String inwardDate;
    @YRKXK("InwardDtlId")
    private String inwardDtlId;
    @YRKXK("InwardId")
    private String inwardId;
    @YRKXK("InwardPrice")
    private Double inwardPrice;
    @YRKXK("IssuedQty")
    private Double issuedQty;
    /**
     * Same as expDate: an Object, not a parsed date.
     */
    @YRKXK("ManufDate")
    private Object manufDate;
    /**
     * The existing MRP as a Double, while the edited value in MRPnew is a String; convert
     * explicitly before comparing the two.
     */
    @YRKXK("MRP")
    private Double mrp;
    @YRKXK("OfferPrice")
    private Double offerPrice;
    @YRKXK("ProdId")
    private String prodId;
    @YRKXK("ProdName")
    private String prodName;
    @YRKXK("ProdVariantName")
    private String prodVariantName;
    @YRKXK("ReceivedQty")
    private Double receivedQty;
    @YRKXK("RejectedQty")
    private Double rejectedQty;
    @YRKXK("RejectionReason")
    private String rejectionReason;
    @YRKXK("SellPrice")
    private Double sellPrice;
    @YRKXK("SpecialPrice")
    private Double specialPrice;
    @YRKXK("WhSalePrice")
    private Double whSalePrice;
    /**
     * These three fields carry no annotation string, unlike every other field here.
     */
    private String MRPnew;
    private String SellPricenew;
    /**
     * No accessor in this class reads or writes this field.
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
     * Named getNewmrpprice, but it returns the MRPnew field; keep the pair in step with
     * setNewmrpprice when renaming.
     */
    public String getNewmrpprice() {
        return MRPnew;
    }

    /**
     * Returns SellPricenew as a String; it can be null until setNewsellingPrice has been called.
     */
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
     * The parameter name differs from the field, and "this." is what assigns MRPnew.
     */
    public void setNewmrpprice(String mrpnew) {
        this.MRPnew = mrpnew;
    }

    /**
     * Stores the text as given, with no parsing or validation.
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
