/*
 * Holds one product record that Gson decodes from a JSON object, using the capitalised keys named
 * in each @SerializedName, with plain getters and setters for reading or changing it later. Gson
 * fills the private fields directly by reflection, so parsing does not need the setters, and any
 * key missing from the JSON leaves its field null. Nested stock entries become StockDetail
 * objects, while the fields typed Object take whatever JSON shape arrives. No value is checked or
 * derived, and each accessor only passes the stored reference through.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailResList {

    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * Typed Object, so Gson accepts any JSON value here: a string stays a String, a number becomes
     * a Double, an object becomes a map, and JSON null stays null, so callers must check the
     * runtime type before casting.
     */
    @SerializedName("AvailableFrom")
    private Object availableFrom;

    @SerializedName("AvailableTo")
    private Object availableTo;

    /**
     * Boxed Integer, so a missing or null Cess key gives null rather than 0, and a JSON number
     * with a fractional part such as 1.5 makes Gson fail the whole parse.
     */
    @SerializedName("Cess")
    private Integer cess;

    @SerializedName("HSNCode")
    private Object hSNCode;

    @SerializedName("OpeningQty")
    private Object openingQty;

    @SerializedName("PartNumber")
    private Object partNumber;

    @SerializedName("ProdId")
    private String prodId;

    @SerializedName("ProdLogo")
    private String prodLogo;

    @SerializedName("ProdName")
    private String prodName;

    /**
     * Elements are typed Object, so each JSON entry arrives in Gson's generic form, a map for an
     * object, rather than as a bean.
     */
    @SerializedName("ProdQtywisePriceList")
    private List<Object> prodQtywisePriceList;

    @SerializedName("QRCode")
    private Object qRCode;

    @SerializedName("QtyBasedPrice")
    private String qtyBasedPrice;

    @SerializedName("Rack")
    private Object rack;

    @SerializedName("Size")
    private Integer size;

    @SerializedName("StockAvailable")
    private String stockAvailable;

    /**
     * Unlike the Object-typed list above, Gson builds each element as a StockDetail, and the list
     * is null when the key is missing.
     */
    @SerializedName("StockDetails")
    private List<StockDetail> stockDetails;

    @SerializedName("TaxId")
    private String taxId;

    /**
     * A Double, so JSON values 18 and 18.5 both decode, to 18.0 and 18.5, and the field is null
     * when the key is absent.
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

    public Object getOpeningQty() {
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

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public List<Object> getProdQtywisePriceList() {
        return prodQtywisePriceList;
    }

    public Object getQRCode() {
        return qRCode;
    }

    public String getQtyBasedPrice() {
        return qtyBasedPrice;
    }

    public Object getRack() {
        return rack;
    }

    public Integer getSize() {
        return size;
    }

    public String getStockAvailable() {
        return stockAvailable;
    }

    public List<StockDetail> getStockDetails() {
        return stockDetails;
    }

    public String getTaxId() {
        return taxId;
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

    public void setOpeningQty(Object openingQty) {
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

    public void setProdQtywisePriceList(List<Object> prodQtywisePriceList) {
        this.prodQtywisePriceList = prodQtywisePriceList;
    }

    public void setQRCode(Object qRCode) {
        this.qRCode = qRCode;
    }

    public void setQtyBasedPrice(String qtyBasedPrice) {
        this.qtyBasedPrice = qtyBasedPrice;
    }

    public void setRack(Object rack) {
        this.rack = rack;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStockAvailable(String stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getStockDetails.
     */
    public void setStockDetails(List<StockDetail> stockDetails) {
        this.stockDetails = stockDetails;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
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
