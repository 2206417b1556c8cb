/*
 * Holds one product record that Gson maps to and from JSON, with each field bound to a capitalised
 * key by @SerializedName, plus a seven-argument constructor for building a record in code. Stock
 * is carried as a list of StockDetail entries, and tax as an id string, an Integer percentage and
 * related fields. Every accessor only reads or writes its own field, so nothing is derived or
 * checked. A record built with the constructor has just seven fields set, so every other getter
 * returns null until its setter runs, and keys missing from incoming JSON likewise leave their
 * fields null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductCardMainRes {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AvailableFrom")
    private Object availableFrom;
    @SerializedName("AvailableTo")
    private Object availableTo;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("Brand")
    private Object brand;
    @SerializedName("BrandName")
    private String brandName;
    /**
     * Integer, so the JSON value must be a whole number: 5 and 5.0 both load as 5, while 5.5 makes
     * Gson throw and the whole record fails to parse.
     */
    @SerializedName("Cess")
    private Integer cess;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("HSNCode")
    private Object hSNCode;
    @SerializedName("OpeningQty")
    private Object openingQty;
    /**
     * The only quantity kept as Double in this class, so fractional amounts such as 2.5 survive,
     * unlike the Integer size and overAllQty.
     */
    @SerializedName("OrderQty")
    private Double orderQty;
    @SerializedName("PartNumber")
    private Object partNumber;
    @SerializedName("ProdCat")
    private Integer prodCat;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdLogo")
    private String prodLogo;
    @SerializedName("ProdName")
    private String prodName;
    /**
     * The elements are untyped, so each JSON object in the array loads as a generic map;
     * ProductDetailCatlouge binds the same key to ProdQtywisePriceCatlouge elements instead.
     */
    @SerializedName("ProdQtywisePriceList")
    private List<Object> prodQtywisePriceList;
    @SerializedName("ProdSubCat")
    private Integer prodSubCat;
    @SerializedName("ProdType")
    private Integer prodType;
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
     * A missing key leaves this null rather than an empty list, so loops over getStockDetails()
     * need a null check.
     */
    @SerializedName("StockDetails")
    private List<StockDetail> stockDetails;
    @SerializedName("TaxId")
    private String taxId;
    @SerializedName("TaxIdName")
    private String taxIdName;
    /**
     * Bound as Integer despite the name, so a non-numeric JSON value here aborts parsing.
     */
    @SerializedName("TaxName")
    private Integer taxName;
    /**
     * Whole percentages only: 18 loads as 18, while 12.5 aborts parsing; ProductDetailCatlouge
     * keeps the same key as Double.
     */
    @SerializedName("TaxPercentage")
    private Integer taxPercentage;
    @SerializedName("Type")
    private String type;
    @SerializedName("UniqueId")
    private String uniqueId;
    @SerializedName("UomName")
    private String uomName;
    /**
     * Integer here but Double in ProductCatlougeMainRes, so a catalogue total such as 3.5 must be
     * rounded or truncated before it can be stored in this field.
     */
    @SerializedName("OverAllQty")
    private Integer overAllQty;

    /**
     * Sets only the seven listed fields and stores the given list reference itself, so later
     * changes to the caller's list show through getStockDetails(); every other field stays null.
     */
    public ProductCardMainRes(String prodId, String prodName, Integer size, String taxId, List<StockDetail> stockDetails,
                              Integer taxPercentage, Integer overAllQty) {
        this.prodId = prodId;
        this.prodName = prodName;
        this.size = size;
        this.taxId = taxId;
        this.stockDetails = stockDetails;
        this.taxPercentage = taxPercentage;
        this.overAllQty =overAllQty;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAppId() {
        return appId;
    }

    public Object getAvailableFrom() {
        return availableFrom;
    }

    public Object getAvailableTo() {
        return availableTo;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Object getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getCess() {
        return cess;
    }

    public Integer getCompId() {
        return compId;
    }

    public Object getHSNCode() {
        return hSNCode;
    }

    public Object getOpeningQty() {
        return openingQty;
    }

    public Double getOrderQty() {
        return orderQty;
    }

    public Integer getOverAllQty() {
        return overAllQty;
    }

    public Object getPartNumber() {
        return partNumber;
    }

    public Integer getProdCat() {
        return prodCat;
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

    public List<Object> getProdQtywisePriceList() {
        return prodQtywisePriceList;
    }

    public Integer getProdSubCat() {
        return prodSubCat;
    }

    public Integer getProdType() {
        return prodType;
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this record.
     */
    public List<StockDetail> getStockDetails() {
        return stockDetails;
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

    public Integer getTaxPercentage() {
        return taxPercentage;
    }

    public String getType() {
        return type;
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

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAvailableFrom(Object availableFrom) {
        this.availableFrom = availableFrom;
    }

    public void setAvailableTo(Object availableTo) {
        this.availableTo = availableTo;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCess(Integer cess) {
        this.cess = cess;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setHSNCode(Object hSNCode) {
        this.hSNCode = hSNCode;
    }

    public void setOpeningQty(Object openingQty) {
        this.openingQty = openingQty;
    }

    public void setOrderQty(Double orderQty) {
        this.orderQty = orderQty;
    }

    public void setOverAllQty(Integer overAllQty) {
        this.overAllQty = overAllQty;
    }

    public void setPartNumber(Object partNumber) {
        this.partNumber = partNumber;
    }

    public void setProdCat(Integer prodCat) {
        this.prodCat = prodCat;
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

    public void setProdSubCat(Integer prodSubCat) {
        this.prodSubCat = prodSubCat;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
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
     * Replaces the reference outright; passing null makes getStockDetails() return null.
     */
    public void setStockDetails(List<StockDetail> stockDetails) {
        this.stockDetails = stockDetails;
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

    public void setTaxPercentage(Integer taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }
}
