/*
 * One product line of a reprint record, filled by Gson from an entry of that record's product
 * array with price, quantity, tax and unit values. getRate is the only accessor that transforms
 * its value, turning the stored Double into text; every other accessor passes the field through
 * unchanged. A missing key leaves its boxed field null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RePrintProductDetail {
    @SerializedName("BatchRef")
    private String batchRef;

    @SerializedName("Brand")
    private Object brand;

    @SerializedName("BrandName")
    private Object brandName;

    /**
     * The key is lower-camel "comboDtl", matched case-sensitively. Elements take Gson's runtime
     * types, so nested objects become maps.
     */
    @SerializedName("comboDtl")
    private List<Object> comboDtl;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    /**
     * Stored as Double, so prices carry binary rounding; format them before printing.
     */
    @SerializedName("MRP")
    private Double mrp;

    @SerializedName("OfferPrice")
    private Double offerPrice;

    @SerializedName("OrderStatus")
    private String orderStatus;

    @SerializedName("ProdId")
    private String prodId;

    @SerializedName("ProdLogo")
    private String prodLogo;

    @SerializedName("ProdName")
    private String prodName;

    @SerializedName("ProdNameQty")
    private String prodNameQty;

    /**
     * An Integer paired with the textual ProdTypeName. A fractional JSON number such as 2.5 cannot
     * bind to it, and Gson fails the parse with a JsonSyntaxException.
     */
    @SerializedName("ProdType")
    private Integer prodType;

    @SerializedName("ProdTypeName")
    private String prodTypeName;

    @SerializedName("ProdVariantName")
    private String prodVariantName;

    @SerializedName("Rate")
    private Double rate;

    @SerializedName("RefundQty")
    private Double refundQty;

    @SerializedName("SalesId")
    private String salesId;

    /**
     * A Double, so fractional quantities such as 1.5 bind without loss. Multiplying by the rate
     * inherits binary rounding.
     */
    @SerializedName("SalesQty")
    private Double salesQty;

    @SerializedName("Size")
    private Integer size;

    @SerializedName("TaxAmt")
    private Double taxAmt;

    @SerializedName("TokenAvailable")
    private String tokenAvailable;

    /**
     * Held as sent; no code here checks it against rate times quantity plus tax.
     */
    @SerializedName("TotalAmt")
    private Double totalAmt;

    @SerializedName("Type")
    private String type;

    /**
     * A numeric code, with its text carried separately in UomName.
     */
    @SerializedName("UOM")
    private Integer uom;

    @SerializedName("UomName")
    private String uomName;

    public String getBatchRef() {
        return batchRef;
    }

    public Object getBrand() {
        return brand;
    }

    public Object getBrandName() {
        return brandName;
    }

    public List<Object> getComboDtl() {
        return comboDtl;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdLogo() {
        return prodLogo;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProdNameQty() {
        return prodNameQty;
    }

    public Integer getProdType() {
        return prodType;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public String getProdVariantName() {
        return prodVariantName;
    }

    /**
     * String.valueOf with a Double uses its toString: 45.5 gives "45.5", 45.0 gives "45.0", and
     * 12500000.0 gives "1.25E7". When the rate is null, the Object overload returns the
     * four-letter text "null" and no exception is thrown.
     */
    public String getRate(){
        return String.valueOf(rate);
    }

    public Double getRefundQty() {
        return refundQty;
    }

    public String getSalesId() {
        return salesId;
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

    public String getTokenAvailable() {
        return tokenAvailable;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public String getType() {
        return type;
    }

    public Integer getUom() {
        return uom;
    }

    public String getUomName() {
        return uomName;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public void setBrandName(Object brandName) {
        this.brandName = brandName;
    }

    public void setComboDtl(List<Object> comboDtl) {
        this.comboDtl = comboDtl;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdLogo(String prodLogo) {
        this.prodLogo = prodLogo;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProdNameQty(String prodNameQty) {
        this.prodNameQty = prodNameQty;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public void setProdVariantName(String prodVariantName) {
        this.prodVariantName = prodVariantName;
    }

    /**
     * Takes a Double while getRate returns a String. Gson reads and writes the field itself, so
     * serialised JSON still carries the rate as a number.
     */
    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setRefundQty(Double refundQty) {
        this.refundQty = refundQty;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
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

    public void setTokenAvailable(String tokenAvailable) {
        this.tokenAvailable = tokenAvailable;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }
}
