/*
 * Holds one record of a Gson-mapped JSON payload. Each private field is bound to an exact,
 * case-sensitive JSON key by @SerializedName and exposed through a plain getter and setter pair.
 * Gson fills the fields by reflection, so any key absent from the JSON leaves its field null, and
 * because every field is a boxed or reference type, null is a normal value callers must expect.
 * Fields typed Object take whatever JSON shape arrives: a string stays a String, a number becomes
 * a Double, a boolean a Boolean, an object a map and an array a list. The accessors add no checks,
 * conversion or copying.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one is used by Gson and by callers alike;
 * every field starts null until parsing or a setter assigns it.
 */
public class StockSpinnerResponse {

    /**
     * Typed Object rather than a number, so a JSON quantity read here arrives as a Double (5
     * becomes 5.0), or as a String if the server quotes it; callers must check the runtime type
     * before doing arithmetic.
     */
    @SerializedName("AcceptedQty")
    private Object acceptedQty;
    /**
     * Kept as the raw text the JSON carries; this class never compares or parses it, so any status
     * test happens in calling code.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Integer fields make Gson demand a whole number: a JSON value such as 3.5 or a non-numeric
     * string fails the whole parse with an exception, while JSON null or a missing key simply
     * leaves the field null.
     */
    @SerializedName("AppId")
    private Integer appId;
    /**
     * These dates are typed Object while CreatedDate and InwardDate are String; Gson applies no
     * date parsing to either, so whatever value the JSON holds is stored as-is.
     */
    @SerializedName("AvailableFrom")
    private Object availableFrom;
    @SerializedName("AvailableTo")
    private Object availableTo;
    @SerializedName("BalanceQty")
    private Object balanceQty;
    @SerializedName("BatchRef")
    private String batchRef;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("Brand")
    private Object brand;
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * As with the other Integer fields, a fractional value here such as 2.5 makes Gson throw
     * rather than round, so the JSON must send whole numbers.
     */
    @SerializedName("Cess")
    private Integer cess;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("ExpDate")
    private Object expDate;
    /**
     * The Java field begins with a lower-case h while the key is HSNCode; only the annotation ties
     * them together, so renaming the field is harmless but editing the annotation string breaks
     * the mapping.
     */
    @SerializedName("HSNCode")
    private Object hSNCode;
    @SerializedName("InwardDate")
    private String inwardDate;
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("InwardId")
    private String inwardId;
    @SerializedName("InwardPrice")
    private Object inwardPrice;
    @SerializedName("IssuedQty")
    private Object issuedQty;
    @SerializedName("ManufDate")
    private Object manufDate;
    /**
     * Price fields are split by type: this one and SellPrice are Integer, while InwardPrice,
     * OfferPrice, SpecialPrice and WhSalePrice are Object, so an OfferPrice of 99 reads back as
     * Double 99.0 beside an Integer 120 here, and comparisons must unbox one kind and type-check
     * the other.
     */
    @SerializedName("MRP")
    private Integer mrp;
    @SerializedName("OfferPrice")
    private Object offerPrice;
    @SerializedName("OpeningQty")
    private Object openingQty;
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
     * Each element is deserialized as a plain Object, so a JSON array of objects becomes a list of
     * maps keyed by field name rather than typed beans; an empty JSON array gives an empty list, a
     * missing key leaves the field null.
     */
    @SerializedName("ProdQtywisePriceDetails")
    private List<Object> prodQtywisePriceDetails;
    @SerializedName("ProdSubCat")
    private Integer prodSubCat;
    @SerializedName("ProdType")
    private Integer prodType;
    @SerializedName("ProdTypeName")
    private String prodTypeName;
    @SerializedName("QRCode")
    private String qRCode;
    @SerializedName("QtyBasedPrice")
    private String qtyBasedPrice;
    @SerializedName("Rack")
    private Object rack;
    @SerializedName("ReceivedQty")
    private Object receivedQty;
    @SerializedName("Reference")
    private Object reference;
    @SerializedName("RejectedQty")
    private Object rejectedQty;
    @SerializedName("RejectionReason")
    private Object rejectionReason;
    /**
     * The key is the all-caps ROW; Gson matches names exactly, so a payload sending Row or row
     * would leave this field null.
     */
    @SerializedName("ROW")
    private Integer row;
    @SerializedName("SellPrice")
    private Integer sellPrice;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("SpecialPrice")
    private Object specialPrice;
    /**
     * Arrives as text, not a number or boolean, so any availability test must compare or parse the
     * string; the class itself never interprets it.
     */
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
    @SerializedName("UniqueId")
    private String uniqueId;
    /**
     * The numeric uom and the text uomName are filled independently, and nothing here keeps the
     * two consistent.
     */
    @SerializedName("UOM")
    private Integer uom;
    @SerializedName("UomName")
    private String uomName;
    /**
     * Unlike CreatedBy, which is Integer, this is Object, so the same kind of value reads back as
     * Double here (42 becomes 42.0) and as Integer there.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    @SerializedName("WhSalePrice")
    private Object whSalePrice;

    /**
     * Returns the stored reference unchanged, possibly null; for a numeric JSON value it is a
     * Double, so check with instanceof before casting.
     */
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

    public Object getBrand() {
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

    public Integer getMrp() {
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
     * Returns the field's own list, not a copy, so adding or removing elements through the result
     * changes this object's state.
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

    public Integer getRow() {
        return row;
    }

    /**
     * Unboxing the result into an int throws NullPointerException when the key was absent from the
     * JSON, so check for null first.
     */
    public Integer getSellPrice() {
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

    public Object getWhSalePrice() {
        return whSalePrice;
    }

    /**
     * Setters accept any value, null included, without validation; storing a type Gson would not
     * produce, such as an Integer here, is allowed and later readers must cope with it.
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

    public void setBrand(Object brand) {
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

    public void setMrp(Integer mrp) {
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
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through this object.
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

    /**
     * Accepts null, which getRow then returns as-is; code that unboxes getRow() into an int would
     * then throw NullPointerException.
     */
    public void setRow(Integer row) {
        this.row = row;
    }

    public void setSellPrice(Integer sellPrice) {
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

    public void setWhSalePrice(Object whSalePrice) {
        this.whSalePrice = whSalePrice;
    }
}
