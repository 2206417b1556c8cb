/*
 * Holds one product line parsed by Gson from JSON, with each field bound to the key in its
 * @SerializedName annotation rather than to the Java field name. The getters and setters only read
 * and write fields, with no checks or conversion. Callers therefore get exactly what Gson parsed,
 * including null for any key the payload left out. Instances are built as elements of the product
 * list in KOTGetRes, during that larger parse.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KOTGetProductDetail {
    /**
     * Gson matches keys case-sensitively, so the JSON must use exactly "BatchRef". A key spelled
     * any other way is ignored, leaving the field null.
     */
    @SerializedName("BatchRef")
    private String batchRef;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives: a string stays a String, a number
     * becomes a Double, a nested object becomes a map, and null stays null. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("Brand")
    private Object brand;
    @SerializedName("BrandName")
    private Object brandName;
    /**
     * Unlike most keys here, this one starts lowercase and must stay "comboDtl" to bind. Each
     * element of the list is parsed as a plain Object, the same way as brand.
     */
    @SerializedName("comboDtl")
    private List<Object> comboDtl;
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    /**
     * Amounts are boxed Doubles, so a JSON 120 arrives as 120.0. An absent key leaves null, which
     * throws NullPointerException if unboxed in arithmetic.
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
     * Boxed Integer, so the JSON value must be a whole number: 2 parses to 2, while a fractional
     * value makes Gson fail the parse.
     */
    @SerializedName("ProdType")
    private Integer prodType;
    @SerializedName("ProdTypeName")
    private String prodTypeName;
    @SerializedName("Rate")
    private Double rate;
    @SerializedName("RefundQty")
    private Double refundQty;
    @SerializedName("SalesId")
    private String salesId;
    @SerializedName("SalesQty")
    private Double salesQty;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("TaxAmt")
    private Double taxAmt;
    @SerializedName("TokenAvailable")
    private String tokenAvailable;
    @SerializedName("TotalAmt")
    private Double totalAmt;
    @SerializedName("Type")
    private String type;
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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes through it are seen by
     * every later reader of this object.
     */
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

    public Double getRate() {
        return rate;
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
