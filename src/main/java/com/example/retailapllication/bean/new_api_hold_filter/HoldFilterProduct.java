/*
 * Holds one product line from a JSON reply, filled by Gson through the default no-argument
 * constructor, with each field taken from the key named in its annotation. Besides ids and names,
 * it carries pricing values (MRP, offer price, order rate, rate without tax, tax amount and
 * percentage, total) and unit data, all as nullable wrappers. Nothing here derives one value from
 * another, so each holds exactly what the JSON held. Unlike the new_api beans, it does not
 * implement Serializable, so it cannot be passed where Java serialization is required.
 */
package com.example.retailapllication.bean.new_api_hold_filter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HoldFilterProduct {
    @SerializedName("BatchRef")
    private String batchRef;

    /**
     * Brand and BrandName are both Object, so Gson stores a JSON string as a String, a number as a
     * Double (3 becomes 3.0), an array as a List and an object as a Map, or null; callers must
     * check the type before casting.
     */
    @SerializedName("Brand")
    private Object brand;

    @SerializedName("BrandName")
    private Object brandName;

    /**
     * The key is the lower-case "comboDtl", while the others are capitalized. Gson matches it
     * exactly, so a reply sending "ComboDtl" leaves this null. Elements are untyped and arrive as
     * Maps for JSON objects.
     */
    @SerializedName("comboDtl")
    private List<Object> comboDtl;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    @SerializedName("MRP")
    private Double mrp;

    @SerializedName("OfferPrice")
    private Double offerPrice;

    /**
     * A Double, so fractional quantities such as 0.5 survive parsing. Size, ProdType and UOM are
     * Integer, so Gson rejects a value like 1.5 for them with JsonSyntaxException.
     */
    @SerializedName("OrderQty")
    private Double orderQty;

    @SerializedName("OrderRate")
    private Double orderRate;

    @SerializedName("ProdId")
    private String prodId;

    @SerializedName("ProdLogo")
    private String prodLogo;

    @SerializedName("ProdName")
    private String prodName;

    @SerializedName("ProdType")
    private Integer prodType;

    @SerializedName("ProdTypeName")
    private String prodTypeName;

    @SerializedName("ProdVariantName")
    private String prodVariantName;

    @SerializedName("SalesId")
    private String salesId;

    @SerializedName("Size")
    private Integer size;

    @SerializedName("TaxAmt")
    private Double taxAmt;

    /**
     * Kept as a String even when the JSON sends a number; Gson turns a JSON number here into its
     * text, so 5 becomes "5".
     */
    @SerializedName("TaxId")
    private String taxId;

    @SerializedName("TaxPercentage")
    private Double taxPercentage;

    /**
     * Read straight from the reply. Each setter changes only its own field, so editing orderQty or
     * orderRate afterwards does not update totalAmt or taxAmt.
     */
    @SerializedName("TotalAmt")
    private Double totalAmt;

    @SerializedName("Type")
    private String type;

    @SerializedName("UOM")
    private Integer uom;

    @SerializedName("UomName")
    private String uomName;

    @SerializedName("WithoutTaxRate")
    private Double withoutTaxRate;

    public String getBatchRef() {
        return batchRef;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public Object getBrand() {
        return brand;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public Object getBrandName() {
        return brandName;
    }

    public void setBrandName(Object brandName) {
        this.brandName = brandName;
    }

    public List<Object> getComboDtl() {
        return comboDtl;
    }

    public void setComboDtl(List<Object> comboDtl) {
        this.comboDtl = comboDtl;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public Double getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(Double orderQty) {
        this.orderQty = orderQty;
    }

    public Double getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(Double orderRate) {
        this.orderRate = orderRate;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getProdLogo() {
        return prodLogo;
    }

    public void setProdLogo(String prodLogo) {
        this.prodLogo = prodLogo;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public Integer getProdType() {
        return prodType;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public String getProdVariantName() {
        return prodVariantName;
    }

    public void setProdVariantName(String prodVariantName) {
        this.prodVariantName = prodVariantName;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUom() {
        return uom;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public Double getWithoutTaxRate() {
        return withoutTaxRate;
    }

    public void setWithoutTaxRate(Double withoutTaxRate) {
        this.withoutTaxRate = withoutTaxRate;
    }
}
