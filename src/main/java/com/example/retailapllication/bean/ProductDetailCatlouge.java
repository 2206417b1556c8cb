/*
 * Holds one product within a catalogue entry, filled by Gson from capitalised JSON keys and
 * reached through ProductCatlougeMainRes.getProductDetail(). It carries two typed nested lists,
 * ProdQtywisePriceCatlouge and ProdVariantDetailCatlouge, alongside stock, tax and identity
 * fields. Compared with ProductCardMainRes, some of the same keys are typed more narrowly here:
 * OpeningQty and TaxPercentage are Double, Rack is Integer, and the price list has typed elements
 * rather than Object. Accessors only read or write fields, so nothing is validated after parsing.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailCatlouge {
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Object-typed, so Gson leaves a string as a String, a number as a Double and an object as a
     * map; availableTo below behaves the same way.
     */
    @SerializedName("AvailableFrom")
    private Object availableFrom;
    @SerializedName("AvailableTo")
    private Object availableTo;
    /**
     * Integer, so only whole-number cess values parse; 2.5 makes the record fail to load.
     */
    @SerializedName("Cess")
    private Integer cess;
    @SerializedName("HSNCode")
    private Object hSNCode;
    /**
     * Double here but Object in ProductCardMainRes; a JSON value of 10 reads back as 10.0.
     */
    @SerializedName("OpeningQty")
    private Double openingQty;
    @SerializedName("PartNumber")
    private Object partNumber;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdLogo")
    private String prodLogo;
    @SerializedName("ProdName")
    private String prodName;
    /**
     * Gson builds each array element as a ProdQtywisePriceCatlouge; a missing key leaves the field
     * null rather than an empty list.
     */
    @SerializedName("ProdQtywisePriceList")
    private List<ProdQtywisePriceCatlouge> prodQtywisePriceList;
    /**
     * Follows the same rules as the price list: elements are typed, the field is null when the key
     * is absent, and the getter returns this list itself rather than a copy.
     */
    @SerializedName("ProdVariantDetails")
    private List<ProdVariantDetailCatlouge> prodVariantDetails;
    @SerializedName("QRCode")
    private Object qRCode;
    @SerializedName("QtyBasedPrice")
    private String qtyBasedPrice;
    /**
     * Integer, so the JSON value must be a whole number: 3 or 3.0 loads as 3, while 3.5 or a
     * non-numeric string makes the whole parse fail.
     */
    @SerializedName("Rack")
    private Integer rack;
    @SerializedName("Size")
    private Integer size;
    /**
     * Kept as text; no boolean or number is derived from it here.
     */
    @SerializedName("StockAvailable")
    private String stockAvailable;
    @SerializedName("TaxId")
    private String taxId;
    @SerializedName("TaxIdName")
    private String taxIdName;
    /**
     * Bound as Integer, so a non-numeric JSON value for TaxName aborts parsing.
     */
    @SerializedName("TaxName")
    private Integer taxName;
    /**
     * Double, so a rate such as 12.5 is kept exactly as sent; ProductCardMainRes binds the same
     * key as Integer and would fail on that value.
     */
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    @SerializedName("UniqueId")
    private String uniqueId;
    @SerializedName("UomName")
    private String uomName;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Object getAvailableFrom() {
        return availableFrom;
    }

    public Object getAvailableTo() {
        return availableTo;
    }

    public Integer getCess() {
        return cess;
    }

    public Object getHSNCode() {
        return hSNCode;
    }

    public Double getOpeningQty() {
        return openingQty;
    }

    public Object getPartNumber() {
        return partNumber;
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

    public List<ProdQtywisePriceCatlouge> getProdQtywisePriceList() {
        return prodQtywisePriceList;
    }

    public List<ProdVariantDetailCatlouge> getProdVariantDetails() {
        return prodVariantDetails;
    }

    public Object getQRCode() {
        return qRCode;
    }

    public String getQtyBasedPrice() {
        return qtyBasedPrice;
    }

    public Integer getRack() {
        return rack;
    }

    public Integer getSize() {
        return size;
    }

    public String getStockAvailable() {
        return stockAvailable;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxIdName() {
        return taxIdName;
    }

    public Integer getTaxName() {
        return taxName;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUomName() {
        return uomName;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAvailableFrom(Object availableFrom) {
        this.availableFrom = availableFrom;
    }

    public void setAvailableTo(Object availableTo) {
        this.availableTo = availableTo;
    }

    public void setCess(Integer cess) {
        this.cess = cess;
    }

    public void setHSNCode(Object hSNCode) {
        this.hSNCode = hSNCode;
    }

    public void setOpeningQty(Double openingQty) {
        this.openingQty = openingQty;
    }

    public void setPartNumber(Object partNumber) {
        this.partNumber = partNumber;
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

    public void setProdQtywisePriceList(List<ProdQtywisePriceCatlouge> prodQtywisePriceList) {
        this.prodQtywisePriceList = prodQtywisePriceList;
    }

    public void setProdVariantDetails(List<ProdVariantDetailCatlouge> prodVariantDetails) {
        this.prodVariantDetails = prodVariantDetails;
    }

    public void setQRCode(Object qRCode) {
        this.qRCode = qRCode;
    }

    public void setQtyBasedPrice(String qtyBasedPrice) {
        this.qtyBasedPrice = qtyBasedPrice;
    }

    public void setRack(Integer rack) {
        this.rack = rack;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStockAvailable(String stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxIdName(String taxIdName) {
        this.taxIdName = taxIdName;
    }

    public void setTaxName(Integer taxName) {
        this.taxName = taxName;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }
}
