/*
 * Holds one product line of a preorder as decoded by Gson, which fills each field from the JSON
 * key in its annotation, including a nested list of PreorderStockDetail records. Amounts and
 * quantities arrive as Double, codes as Integer, most text and ids as String, and keys whose shape
 * may vary as Object. Nothing here computes or checks one field against another; every value is
 * kept exactly as received and changed only through the plain setters.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PreorderProductDetail {
    @SerializedName("StockDetail")
    private List<PreorderStockDetail> stockDetail;
    @SerializedName("Type")
    private String type;
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("HSN")
    private Object hsn;
    @SerializedName("BookingType")
    private Integer bookingType;
    @SerializedName("RefundQty")
    private Double refundQty;
    @SerializedName("Description")
    private String description;
    @SerializedName("SinglePc")
    private String singlePc;
    @SerializedName("OfferTypeSales")
    private String offerTypeSales;
    @SerializedName("ProdTypeName")
    private String prodTypeName;
    @SerializedName("TaxAmt")
    private Double taxAmt;
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    @SerializedName("ProdNameQty")
    private String prodNameQty;
    @SerializedName("comboDtl")
    private Object comboDtl;
    @SerializedName("OrderQty")
    private Double orderQty;
    @SerializedName("TokenAvailable")
    private String tokenAvailable;
    @SerializedName("OrderRate")
    private Double orderRate;
    @SerializedName("BrandName")
    private Object brandName;
    @SerializedName("UOM")
    private Integer uom;
    @SerializedName("OfferAmt")
    private Double offerAmt;
    @SerializedName("BookingTypeName")
    private String bookingTypeName;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("Size")
    private String size;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("UomName")
    private String uomName;
    @SerializedName("MRP")
    private Double mrp;
    @SerializedName("BatchRef")
    private String batchRef;
    @SerializedName("ProdType")
    private Integer prodType;
    @SerializedName("StockAvailable")
    private String stockAvailable;
    @SerializedName("ProdVariantName")
    private String prodVariantName;
    @SerializedName("TaxId")
    private String taxId;
    @SerializedName("OfferValue")
    private Double offerValue;
    @SerializedName("ProdLogo")
    private String prodLogo;
    @SerializedName("Image")
    private String image;
    @SerializedName("OfferPrice")
    private Double offerPrice;
    @SerializedName("Brand")
    private Object brand;
    @SerializedName("OrderStatus")
    private String orderStatus;
    @SerializedName("OfferType")
    private Object offerType;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("TotalAmt")
    private Double totalAmt;

    /**
     * Returns the stored list itself, so changes made through it alter this object's state.
     */
    public List<PreorderStockDetail> getStockDetail() {
        return stockDetail;
    }

    public String getType() {
        return type;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public Object getHsn() {
        return hsn;
    }

    public Integer getBookingType() {
        return bookingType;
    }

    public Double getRefundQty() {
        return refundQty;
    }

    public String getDescription() {
        return description;
    }

    public String getSinglePc() {
        return singlePc;
    }

    public String getOfferTypeSales() {
        return offerTypeSales;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public String getProdNameQty() {
        return prodNameQty;
    }

    public Object getComboDtl() {
        return comboDtl;
    }

    public Double getOrderQty() {
        return orderQty;
    }

    public String getTokenAvailable() {
        return tokenAvailable;
    }

    public Double getOrderRate() {
        return orderRate;
    }

    public Object getBrandName() {
        return brandName;
    }

    public Integer getUom() {
        return uom;
    }

    public Double getOfferAmt() {
        return offerAmt;
    }

    public String getBookingTypeName() {
        return bookingTypeName;
    }

    public String getProdName() {
        return prodName;
    }

    public String getSize() {
        return size;
    }

    public String getProdId() {
        return prodId;
    }

    public String getUomName() {
        return uomName;
    }

    public Double getMrp() {
        return mrp;
    }

    public String getBatchRef() {
        return batchRef;
    }

    public Integer getProdType() {
        return prodType;
    }

    public String getStockAvailable() {
        return stockAvailable;
    }

    public String getProdVariantName() {
        return prodVariantName;
    }

    public String getTaxId() {
        return taxId;
    }

    public Double getOfferValue() {
        return offerValue;
    }

    public String getProdLogo() {
        return prodLogo;
    }

    public String getImage() {
        return image;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public Object getBrand() {
        return brand;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Object getOfferType() {
        return offerType;
    }

    public String getOrderId() {
        return orderId;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    /**
     * Setters assign without validation or copying; Gson does not call them while decoding, since
     * it writes the fields directly.
     */
    public void setStockDetail(List<PreorderStockDetail> stockDetail) {
        this.stockDetail = stockDetail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setHsn(Object hsn) {
        this.hsn = hsn;
    }

    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    public void setRefundQty(Double refundQty) {
        this.refundQty = refundQty;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSinglePc(String singlePc) {
        this.singlePc = singlePc;
    }

    public void setOfferTypeSales(String offerTypeSales) {
        this.offerTypeSales = offerTypeSales;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setProdNameQty(String prodNameQty) {
        this.prodNameQty = prodNameQty;
    }

    public void setComboDtl(Object comboDtl) {
        this.comboDtl = comboDtl;
    }

    public void setOrderQty(Double orderQty) {
        this.orderQty = orderQty;
    }

    public void setTokenAvailable(String tokenAvailable) {
        this.tokenAvailable = tokenAvailable;
    }

    public void setOrderRate(Double orderRate) {
        this.orderRate = orderRate;
    }

    public void setBrandName(Object brandName) {
        this.brandName = brandName;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public void setOfferAmt(Double offerAmt) {
        this.offerAmt = offerAmt;
    }

    public void setBookingTypeName(String bookingTypeName) {
        this.bookingTypeName = bookingTypeName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public void setStockAvailable(String stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public void setProdVariantName(String prodVariantName) {
        this.prodVariantName = prodVariantName;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setOfferValue(Double offerValue) {
        this.offerValue = offerValue;
    }

    public void setProdLogo(String prodLogo) {
        this.prodLogo = prodLogo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOfferType(Object offerType) {
        this.offerType = offerType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }
}
