/*
 * Gson fills this line item from JSON, matching each capitalised payload key in @SerializedName to
 * a camel-case field. Every numeric field is boxed, so a key that is missing or sent as null
 * leaves the field null, and unboxing it into a primitive throws NullPointerException. No method
 * computes or checks anything. TaxAmt, TotalAmt and WithoutTaxRate are stored as sent, not derived
 * from OrderRate, OrderQty and TaxPercentage.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UnpaidBillProductDetail
{
    @SerializedName("BatchRef")
    private String batchRef;

    /**
     * Brand and BrandName are typed Object, so Gson picks the Java type from the JSON value: a
     * string gives String, any number gives Double, an object gives a map, and null stays null.
     * Check the runtime type before casting.
     */
    @SerializedName("Brand")
    private Object brand;

    @SerializedName("BrandName")
    private Object brandName;

    /**
     * Gson fills this list with the same untyped conversion, so each element is a String, Double,
     * Boolean, map or list depending on the JSON, never a typed bean.
     */
    @SerializedName("comboDtl")
    private List<Object> comboDtl;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    /**
     * Prices, quantities and amounts are Double, so a JSON integer such as 5 arrives as 5.0. Sums
     * can also carry binary rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("MRP")
    private Double mrp;

    @SerializedName("OfferPrice")
    private Double offerPrice;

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

    /**
     * ProdType, Size and UOM are Integer. A fractional JSON number such as 2.5 makes Gson fail the
     * whole parse rather than truncate the value.
     */
    @SerializedName("ProdType")
    private Integer prodType;

    @SerializedName("ProdTypeName")
    private String prodTypeName;

    /**
     * SalesId is the same key that UnpaidBillResponse carries, held as a String, so match the two
     * with equals, not ==.
     */
    @SerializedName("SalesId")
    private String salesId;

    @SerializedName("Size")
    private Integer size;

    @SerializedName("TaxAmt")
    private Double taxAmt;

    @SerializedName("TaxId")
    private String taxId;

    @SerializedName("TaxPercentage")
    private Double taxPercentage;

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

    public Object getBrand() {
        return brand;
    }

    public Object getBrandName() {
        return brandName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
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

    public Double getOrderQty() {
        return orderQty;
    }

    public Double getOrderRate() {
        return orderRate;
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

    public Integer getProdType() {
        return prodType;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public String getSalesId() {
        return salesId;
    }

    public Integer getSize() {
        return size;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public String getTaxId() {
        return taxId;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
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

    public Double getWithoutTaxRate() {
        return withoutTaxRate;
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

    public void setOrderQty(Double orderQty) {
        this.orderQty = orderQty;
    }

    public void setOrderRate(Double orderRate) {
        this.orderRate = orderRate;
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

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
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

    public void setWithoutTaxRate(Double withoutTaxRate) {
        this.withoutTaxRate = withoutTaxRate;
    }
}
