package com.example.retailapllication.bean.new_api_hold_filter;

import java.util.List;

import v6.YRKXK;

/**
 * One product line inside a hold-filter result; each field maps to the JSON key in its annotation,
 * with absent keys left null.
 */
public class HoldFilterProduct {
    @YRKXK("BatchRef")
    private String batchRef;

    @YRKXK("Brand")
    private Object brand;

    /**
     * Declared as Object here, while ProductNewCardRes declares BrandName as String, so the value
     * must be type-checked before being treated as text.
     */
    @YRKXK("BrandName")
    private Object brandName;

    /**
     * Entries are untyped Objects; whatever structure each element has is left to the caller to
     * inspect.
     */
    @YRKXK("comboDtl")
    private List<Object> comboDtl;

    @YRKXK("InwardDtlId")
    private String inwardDtlId;

    /**
     * Money and quantity values are boxed Doubles: a missing key gives null, not 0, so arithmetic
     * on them needs a null check first.
     */
    @YRKXK("MRP")
    private Double mrp;

    @YRKXK("OfferPrice")
    private Double offerPrice;

    @YRKXK("OrderQty")
    private Double orderQty;

    @YRKXK("OrderRate")
    private Double orderRate;

    @YRKXK("ProdId")
    private String prodId;

    @YRKXK("ProdLogo")
    private String prodLogo;

    @YRKXK("ProdName")
    private String prodName;

    @YRKXK("ProdType")
    private Integer prodType;

    @YRKXK("ProdTypeName")
    private String prodTypeName;

    @YRKXK("ProdVariantName")
    private String prodVariantName;

    @YRKXK("SalesId")
    private String salesId;

    /**
     * Size and UOM arrive as numeric codes, with the readable unit carried separately in uomName.
     */
    @YRKXK("Size")
    private Integer size;

    @YRKXK("TaxAmt")
    private Double taxAmt;

    @YRKXK("TaxId")
    private String taxId;

    @YRKXK("TaxPercentage")
    private Double taxPercentage;

    /**
     * Stored as received; nothing here recomputes or checks it against orderQty, orderRate or
     * taxAmt.
     */
    @YRKXK("TotalAmt")
    private Double totalAmt;

    @YRKXK("Type")
    private String type;

    @YRKXK("UOM")
    private Integer uom;

    @YRKXK("UomName")
    private String uomName;

    /**
     * Kept apart from orderRate; neither value is derived from the other in this class.
     */
    @YRKXK("WithoutTaxRate")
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
