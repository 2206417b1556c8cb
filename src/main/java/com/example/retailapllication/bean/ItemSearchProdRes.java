/*
 * Holds one product record as Gson reads it from JSON. Each private field is bound by its
 * @SerializedName annotation to an exact, case-sensitive key, and the getters and setters only
 * read and write those fields, with no checks or conversion. The class keeps the implicit
 * no-argument constructor, which Gson can use to create an instance before filling its fields. A
 * field whose key is absent from the JSON stays null, because every numeric field is a boxed
 * Integer and every other field is a String or a List.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * When Gson writes this object back to JSON it uses the same annotated keys, and by default it
 * leaves out null fields, so an unset field produces no key at all rather than a null value.
 */
public class ItemSearchProdRes {
    /**
     * ActiveStatus is kept as a String rather than a boolean, so a caller testing it compares
     * text; the same holds for AutoGenerateQr, QtyBasedPrice, StockAvailable and TokenAvailable
     * below.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AutoGenerateQr")
    private String autoGenerateQr;
    @SerializedName("BatchRef")
    private String batchRef;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * Cess is an Integer, like the price, quantity and percentage fields below, so Gson accepts
     * only whole JSON numbers for it; a value with a fractional part, such as 12.5, makes parsing
     * fail with an exception instead of being rounded.
     */
    @SerializedName("Cess")
    private Integer cess;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * CreatedDate and InwardDate are kept as raw strings and no date parsing happens here, so any
     * formatting or comparison is left to the caller.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("InwardDate")
    private String inwardDate;
    /**
     * InwardDtlId and InwardId are Strings while CompId, BranchId and AppId are Integers, so code
     * that matches records on these ids must compare values of the right type with equals.
     */
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("InwardId")
    private String inwardId;
    @SerializedName("InwardPrice")
    private Integer inwardPrice;
    @SerializedName("MRP")
    private Integer mrp;
    @SerializedName("OfferPrice")
    private Integer offerPrice;
    @SerializedName("OpeningQty")
    private Integer openingQty;
    @SerializedName("ProdCat")
    private Integer prodCat;
    /**
     * ProdId is a String while ProdCat and ProdSubCat are Integers, so matching a product by id
     * compares text with equals, not numbers.
     */
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdLogo")
    private String prodLogo;
    @SerializedName("ProdName")
    private String prodName;
    /**
     * Because the element type is Object, Gson builds each element generically: a JSON object
     * becomes a map of keys to values, and any JSON number inside it becomes a Double. Readers
     * must therefore cast and convert each entry themselves, and the list is null when the key is
     * missing.
     */
    @SerializedName("ProdQtywisePriceDetails")
    private List<Object> prodQtywisePriceDetails;
    @SerializedName("ProdSubCat")
    private Integer prodSubCat;
    @SerializedName("ProdType")
    private Integer prodType;
    @SerializedName("ProdTypeName")
    private String prodTypeName;
    /**
     * The field name starts with a lower-case q followed by RC, so its accessors are getQRCode and
     * setQRCode; the JSON key QRCode comes only from the annotation, not from the field name.
     */
    @SerializedName("QRCode")
    private String qRCode;
    @SerializedName("QtyBasedPrice")
    private String qtyBasedPrice;
    @SerializedName("Rack")
    private Integer rack;
    /**
     * The key is the upper-case ROW, and Gson matches keys case-sensitively, so a payload that
     * sends Row would leave this field null.
     */
    @SerializedName("ROW")
    private Integer row;
    @SerializedName("SellPrice")
    private Integer sellPrice;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("SpecialPrice")
    private Integer specialPrice;
    @SerializedName("StockAvailable")
    private String stockAvailable;
    @SerializedName("SubCategoryName")
    private String subCategoryName;
    @SerializedName("SuppId")
    private String suppId;
    @SerializedName("SuppName")
    private String suppName;
    @SerializedName("TaxId")
    private String taxId;
    @SerializedName("TaxIdName")
    private String taxIdName;
    @SerializedName("TaxPercentage")
    private Integer taxPercentage;
    @SerializedName("TokenAvailable")
    private String tokenAvailable;
    @SerializedName("Type")
    private String type;
    @SerializedName("UniqueId")
    private String uniqueId;
    /**
     * UOM holds a numeric code and UomName its text. Each is filled on its own, so one can be
     * present while the other is null.
     */
    @SerializedName("UOM")
    private Integer uom;
    @SerializedName("UomName")
    private String uomName;
    @SerializedName("WhSalePrice")
    private Integer whSalePrice;

    /**
     * Getters return fields exactly as stored, including null for keys absent from the JSON.
     * Unboxing a null Integer into an int throws NullPointerException, so callers check for null
     * first.
     */
    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAutoGenerateQr() {
        return autoGenerateQr;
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

    public String getInwardDate() {
        return inwardDate;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public String getInwardId() {
        return inwardId;
    }

    public Integer getInwardPrice() {
        return inwardPrice;
    }

    public Integer getMrp() {
        return mrp;
    }

    public Integer getOfferPrice() {
        return offerPrice;
    }

    public Integer getOpeningQty() {
        return openingQty;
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
     * Returns the stored list reference itself, so changes made through it are seen by every
     * holder of this object.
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

    public Integer getRack() {
        return rack;
    }

    public Integer getRow() {
        return row;
    }

    public Integer getSellPrice() {
        return sellPrice;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getSpecialPrice() {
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

    public String getTaxIdName() {
        return taxIdName;
    }

    public Integer getTaxPercentage() {
        return taxPercentage;
    }

    public String getTokenAvailable() {
        return tokenAvailable;
    }

    public String getType() {
        return type;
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

    public Integer getWhSalePrice() {
        return whSalePrice;
    }

    /**
     * Setters store values as given, with no validation, so null, negative prices or empty strings
     * pass straight through and come back unchanged from the getters.
     */
    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAutoGenerateQr(String autoGenerateQr) {
        this.autoGenerateQr = autoGenerateQr;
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

    public void setInwardDate(String inwardDate) {
        this.inwardDate = inwardDate;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setInwardId(String inwardId) {
        this.inwardId = inwardId;
    }

    public void setInwardPrice(Integer inwardPrice) {
        this.inwardPrice = inwardPrice;
    }

    public void setMrp(Integer mrp) {
        this.mrp = mrp;
    }

    public void setOfferPrice(Integer offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOpeningQty(Integer openingQty) {
        this.openingQty = openingQty;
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
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getProdQtywisePriceDetails.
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

    public void setRack(Integer rack) {
        this.rack = rack;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public void setSellPrice(Integer sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSpecialPrice(Integer specialPrice) {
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

    public void setTaxIdName(String taxIdName) {
        this.taxIdName = taxIdName;
    }

    public void setTaxPercentage(Integer taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setTokenAvailable(String tokenAvailable) {
        this.tokenAvailable = tokenAvailable;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setWhSalePrice(Integer whSalePrice) {
        this.whSalePrice = whSalePrice;
    }
}
