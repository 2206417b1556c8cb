/*
 * Describes one product row, with its stock and inward figures, as Gson reads it from and writes
 * it to JSON, each field bound to the key in its annotation. Many fields are typed Object, so Gson
 * fills them with whatever JSON type arrives: numbers become Double, text becomes String, objects
 * become maps and arrays become lists. The typed fields use boxed Integer and Double, so an absent
 * key or JSON null leaves null rather than zero. The getters and setters do no conversion or
 * validation. With Gson's default settings, null fields are left out when the object is written
 * back to JSON.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComboSpinnerResponse {
    @SerializedName("ProdId")
    private String prodId;

    @SerializedName("SuppId")
    private String suppId;

    /**
     * ProdType arrives as a number and ProdTypeName as separate text; nothing here keeps the two
     * in step, so setting one leaves the other unchanged.
     */
    @SerializedName("ProdType")
    private Integer prodType;

    @SerializedName("ProdTypeName")
    private String prodTypeName;

    @SerializedName("ProdCat")
    private Integer prodCat;

    @SerializedName("ProdSubCat")
    private Integer prodSubCat;

    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("CompId")
    private Integer compId;

    @SerializedName("CompName")
    private String compName;

    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("BrName")
    private String brName;

    @SerializedName("Brand")
    private Integer brand;

    /**
     * As with ProdType, UOM holds a number while UomName holds text, and each is set on its own.
     */
    @SerializedName("UOM")
    private Integer uom;

    @SerializedName("UomName")
    private String uomName;

    /**
     * Object, not a date type: a JSON string lands as a String with no parsing, and a JSON null
     * leaves null.
     */
    @SerializedName("AvailableFrom")
    private Object availableFrom;

    @SerializedName("AvailableTo")
    private Object availableTo;

    /**
     * Integer binding means Gson rejects a value with a fractional part, such as 2.5, and the
     * whole parse fails.
     */
    @SerializedName("Size")
    private Integer size;

    @SerializedName("ProdName")
    private String prodName;

    @SerializedName("TaxId")
    private String taxId;

    /**
     * Double fields take any JSON number, so 120 arrives as 120.0. Binary rounding applies, for
     * example 0.1 + 0.2 is not exactly 0.3, which matters if callers add prices.
     */
    @SerializedName("WhSalePrice")
    private Double whSalePrice;

    @SerializedName("SellPrice")
    private Double sellPrice;

    @SerializedName("MRP")
    private Double mrp;

    @SerializedName("UniqueId")
    private String uniqueId;

    /**
     * Object-typed, so a numeric code arrives as a Double, for example 1234 becomes 1234.0 and its
     * toString() gives "1234.0", while a quoted code stays a String as sent.
     */
    @SerializedName("HSNCode")
    private Object hSNCode;

    /**
     * Bound to the upper-case key ROW, and Gson matches keys exactly, so a reply spelling it row
     * leaves this null.
     */
    @SerializedName("ROW")
    private Integer row;

    @SerializedName("CategoryName")
    private String categoryName;

    @SerializedName("SubCategoryName")
    private String subCategoryName;

    /**
     * Kept as text; nothing here turns it into a flag or a number.
     */
    @SerializedName("QtyBasedPrice")
    private String qtyBasedPrice;

    /**
     * Follows the same Integer rule as Size: a fractional cess such as 1.5 makes Gson fail the
     * parse.
     */
    @SerializedName("Cess")
    private Integer cess;

    @SerializedName("OpeningQty")
    private Object openingQty;

    @SerializedName("SpecialPrice")
    private Object specialPrice;

    @SerializedName("SuppName")
    private String suppName;

    /**
     * The field name starts with a lower-case q while the accessors are getQRCode and setQRCode;
     * the JSON key QRCode comes from the annotation, not from either name.
     */
    @SerializedName("QRCode")
    private String qRCode;

    @SerializedName("BatchRef")
    private String batchRef;

    @SerializedName("ExpDate")
    private Object expDate;

    @SerializedName("ManufDate")
    private Object manufDate;

    @SerializedName("Reference")
    private Object reference;

    /**
     * Declared as List<Object>, so each JSON object in the array becomes a Map of key to value
     * rather than a typed bean. Reading a price from an element needs a map lookup and a cast,
     * such as ((Number) ((Map) e).get(key)).doubleValue().
     */
    @SerializedName("ProdQtywisePriceDetails")
    private List<Object> prodQtywisePriceDetails;

    /**
     * Text, unlike AvailableFrom and ExpDate; with a String field Gson fails the parse if the JSON
     * sends an object or array here.
     */
    @SerializedName("InwardDate")
    private String inwardDate;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    @SerializedName("InwardId")
    private String inwardId;

    /**
     * AcceptedQty through BalanceQty are all Object, so a JSON 5 arrives as the Double 5.0 and a
     * quoted "5" as a String. (Double) getAcceptedQty() works for the first and throws
     * ClassCastException for the second, so callers test with instanceof or go through Number.
     */
    @SerializedName("AcceptedQty")
    private Object acceptedQty;

    @SerializedName("PartNumber")
    private Object partNumber;

    @SerializedName("InwardPrice")
    private Object inwardPrice;

    /**
     * Object here, though ComboInwardDetail and ComboMasterMainRes declare OfferPrice as Double,
     * so copying a value across needs a type check and conversion rather than a plain assignment.
     */
    @SerializedName("OfferPrice")
    private Object offerPrice;

    @SerializedName("ReceivedQty")
    private Object receivedQty;

    @SerializedName("Rack")
    private Object rack;

    @SerializedName("RejectedQty")
    private Object rejectedQty;

    @SerializedName("RejectionReason")
    private Object rejectionReason;

    @SerializedName("IssuedQty")
    private Object issuedQty;

    @SerializedName("BalanceQty")
    private Object balanceQty;

    @SerializedName("ProdLogo")
    private String prodLogo;

    /**
     * Kept as raw text; nothing maps it to a boolean, so callers compare against the exact string
     * the server sends.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * Also text rather than a number or boolean, so any numeric use needs parsing by the caller,
     * which throws NumberFormatException on non-numeric text.
     */
    @SerializedName("StockAvailable")
    private String stockAvailable;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * Object here while CreatedBy is Integer, so the two can't be compared directly; a numeric
     * UpdatedBy arrives as a Double, for example 7 as 7.0.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;

    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public Object getAcceptedQty() {
        return acceptedQty;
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

    /**
     * Returns whatever Gson or setBalanceQty stored, with no conversion, and null when the key was
     * absent.
     */
    public Object getBalanceQty() {
        return balanceQty;
    }

    public String getBatchRef() {
        return batchRef;
    }

    public String getBrName() {
        return brName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getBrand() {
        return brand;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCess() {
        return cess;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Object getExpDate() {
        return expDate;
    }

    public Object getHSNCode() {
        return hSNCode;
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

    public Object getInwardPrice() {
        return inwardPrice;
    }

    public Object getIssuedQty() {
        return issuedQty;
    }

    public Object getManufDate() {
        return manufDate;
    }

    public Double getMrp() {
        return mrp;
    }

    public Object getOfferPrice() {
        return offerPrice;
    }

    public Object getOpeningQty() {
        return openingQty;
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

    /**
     * Hands out the stored list itself, so adding or removing entries through it changes this row.
     */
    public List<Object> getProdQtywisePriceDetails() {
        return prodQtywisePriceDetails;
    }

    public Integer getProdSubCat() {
        return prodSubCat;
    }

    public Integer getProdType() {
        return prodType;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public String getQRCode() {
        return qRCode;
    }

    public String getQtyBasedPrice() {
        return qtyBasedPrice;
    }

    public Object getRack() {
        return rack;
    }

    public Object getReceivedQty() {
        return receivedQty;
    }

    public Object getReference() {
        return reference;
    }

    public Object getRejectedQty() {
        return rejectedQty;
    }

    public Object getRejectionReason() {
        return rejectionReason;
    }

    /**
     * Assigning the result to an int unboxes it, which throws NullPointerException when ROW was
     * missing.
     */
    public Integer getRow() {
        return row;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public Integer getSize() {
        return size;
    }

    public Object getSpecialPrice() {
        return specialPrice;
    }

    public String getStockAvailable() {
        return stockAvailable;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getSuppId() {
        return suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Integer getUom() {
        return uom;
    }

    public String getUomName() {
        return uomName;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public Double getWhSalePrice() {
        return whSalePrice;
    }

    /**
     * Stores any object without checks. When the row is written back, Gson serializes the runtime
     * type, so an Integer 3 is written as 3 and a String "3" as "3".
     */
    public void setAcceptedQty(Object acceptedQty) {
        this.acceptedQty = acceptedQty;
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

    public void setBalanceQty(Object balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setBrand(Integer brand) {
        this.brand = brand;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCess(Integer cess) {
        this.cess = cess;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setExpDate(Object expDate) {
        this.expDate = expDate;
    }

    public void setHSNCode(Object hSNCode) {
        this.hSNCode = hSNCode;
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

    public void setInwardPrice(Object inwardPrice) {
        this.inwardPrice = inwardPrice;
    }

    public void setIssuedQty(Object issuedQty) {
        this.issuedQty = issuedQty;
    }

    public void setManufDate(Object manufDate) {
        this.manufDate = manufDate;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOfferPrice(Object offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOpeningQty(Object openingQty) {
        this.openingQty = openingQty;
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

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setProdQtywisePriceDetails(List<Object> prodQtywisePriceDetails) {
        this.prodQtywisePriceDetails = prodQtywisePriceDetails;
    }

    public void setProdSubCat(Integer prodSubCat) {
        this.prodSubCat = prodSubCat;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    public void setQtyBasedPrice(String qtyBasedPrice) {
        this.qtyBasedPrice = qtyBasedPrice;
    }

    public void setRack(Object rack) {
        this.rack = rack;
    }

    public void setReceivedQty(Object receivedQty) {
        this.receivedQty = receivedQty;
    }

    public void setReference(Object reference) {
        this.reference = reference;
    }

    public void setRejectedQty(Object rejectedQty) {
        this.rejectedQty = rejectedQty;
    }

    public void setRejectionReason(Object rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSpecialPrice(Object specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setStockAvailable(String stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Accepts null, which clears the price; with Gson's default settings the key is then dropped
     * from written JSON.
     */
    public void setWhSalePrice(Double whSalePrice) {
        this.whSalePrice = whSalePrice;
    }
}
