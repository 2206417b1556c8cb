/*
 * Carries one product record decoded by Gson, with plain getters and setters that read and write
 * each field as stored, doing no checks or conversions. A key missing from the JSON leaves its
 * boxed field and either price-detail list null, so callers must test before unboxing or
 * iterating. Object fields take whatever shape Gson picks for the raw JSON value, while Integer
 * and Double fields are parsed as numbers of that type. No method depends on another, so calls may
 * come in any order and the object can also be filled by hand through the setters.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one product row as the server sends it, field by field. Each field is bound to the JSON
 * key named in its SerializedName annotation, so renaming a Java field is harmless but changing an
 * annotation value breaks the mapping for that key.
 */
public class ProductMasterResponse {

    /**
     * Boxed Integer, so a missing key or an explicit JSON null stays null instead of becoming 0;
     * the same holds for every Integer and Double field below.
     */
    @SerializedName("AcceptedQty")
    private Integer acceptedQty;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AutoGenerateQr")
    private String autoGenerateQr;

    @SerializedName("AutoGenerateSingleQr")
    private String autoGenerateSingleQr;

    /**
     * Typed Object, so Gson stores a JSON string here as String, a number as Double, a JSON object
     * as a map and an array as a list; a caller must check the runtime type before casting.
     */
    @SerializedName("AvailableFrom")
    private Object availableFrom;

    @SerializedName("AvailableTo")
    private Object availableTo;
    @SerializedName("BalanceQty")
    private Integer balanceQty;
    @SerializedName("BatchRef")
    private String batchRef;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("Brand")
    private Integer brand;

    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * Object like the other loosely typed fields, so any JSON value shape is accepted here without
     * a parse failure.
     */
    @SerializedName("Cess")
    private Object cess;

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
     * The field starts with a lower-case h while the key is HSNCode; binding goes by the
     * annotation, and the accessors getHSNCode and setHSNCode present the upper-case form.
     */
    @SerializedName("HSNCode")
    private Object hSNCode;
    @SerializedName("InwardDate")
    private String inwardDate;
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("InwardId")
    private String inwardId;
    /**
     * A JSON value of 250 arrives here as Double 250.0, not Integer, because Gson decodes numbers
     * held in Object fields as Double by default.
     */
    @SerializedName("InwardPrice")
    private Object inwardPrice;
    @SerializedName("IssuedQty")
    private Integer issuedQty;

    /**
     * IMEI1, IMEI2, MacId and ModelNumber keep upper-case field names that match their keys; Gson
     * binds them through the annotation either way, and their accessors sit at the end of the
     * class.
     */
    @SerializedName("IMEI1")
    private String IMEI1;

    @SerializedName("IMEI2")
    private String IMEI2;

    @SerializedName("MacId")
    private String MacId;

    @SerializedName("ModelNumber")
    private String ModelNumber;

    @SerializedName("ManufDate")
    private Object manufDate;
    /**
     * Integer, so a JSON value of 12 or 12.0 decodes to 12, but 12.5 makes Gson throw a
     * JsonSyntaxException that fails the whole parse; prices that may carry fractions need a
     * Double field like OnePcsPrice.
     */
    @SerializedName("MRP")
    private Integer mrp;
    @SerializedName("NoOfPcs")
    private Integer noOfPcs;
    @SerializedName("OfferPrice")
    private Object offerPrice;
    @SerializedName("OnePcQR")
    private String onePcQR;
    @SerializedName("OnePcsAvailable")
    private String onePcsAvailable;
    /**
     * Double, so fractional values such as 12.5 are kept as sent, unlike the Integer price fields.
     */
    @SerializedName("OnePcsPrice")
    private Double onePcsPrice;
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
     * Gson builds each element as a ProdQtywisePriceDetail from the JSON array; because the
     * initializer is null, a missing key yields no list at all rather than an empty one.
     */
    @SerializedName("ProdQtywisePriceDetails")
    private List<ProdQtywisePriceDetail> prodQtywisePriceDetails = null;
    @SerializedName("ProdSubCat")
    private Integer prodSubCat;
    @SerializedName("ProdType")
    private Integer prodType;
    @SerializedName("ProdTypeName")
    private String prodTypeName;
    /**
     * Same rule as the quantity-wise list: elements become ProdVariantPriceDetail objects, and the
     * field stays null when the key is absent.
     */
    @SerializedName("ProdVariantPriceDetails")
    private List<ProdVariantPriceDetail> prodVariantPriceDetails = null;
    @SerializedName("PurchaseTaxType")
    private Integer purchaseTaxType;
    @SerializedName("PurchaseTaxTypeName")
    private Object purchaseTaxTypeName;
    /**
     * Field name qRCode with lower-case q, exposed as getQRCode and setQRCode to match the QRCode
     * key.
     */
    @SerializedName("QRCode")
    private String qRCode;
    @SerializedName("QtyBasedPrice")
    private String qtyBasedPrice;
    @SerializedName("Rack")
    private Object rack;
    @SerializedName("ReceivedQty")
    private Integer receivedQty;
    @SerializedName("Reference")
    private Object reference;
    @SerializedName("RejectedQty")
    private Integer rejectedQty;
    @SerializedName("RejectionReason")
    private Object rejectionReason;
    /**
     * Bound to the key ROW in capitals; Gson matches names exactly, so a key spelled Row or row
     * would leave this field null.
     */
    @SerializedName("ROW")
    private Integer row;
    @SerializedName("SalesTaxType")
    private Integer salesTaxType;
    @SerializedName("SalesTaxTypeName")
    private Object salesTaxTypeName;
    /**
     * Integer like MRP, so a fractional selling price in the JSON fails the parse instead of being
     * rounded.
     */
    @SerializedName("SellPrice")
    private Integer sellPrice;
    @SerializedName("SerialNumber")
    private String serialNumber;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("SpecialPrice")
    private Object specialPrice;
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
    /**
     * Double, so a rate such as 18.5 is kept without loss.
     */
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    @SerializedName("TokenAvailable")
    private String tokenAvailable;
    @SerializedName("UniqueId")
    private String uniqueId;
    @SerializedName("UOM")
    private Integer uom;
    @SerializedName("UomName")
    private String uomName;
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    /**
     * Object, so the wholesale price may come back as Double, String or null depending on what the
     * JSON holds.
     */
    @SerializedName("WhSalePrice")
    private Object whSalePrice;


    /**
     * Returns the boxed value, which is null when the key was absent; unboxing it straight into an
     * int throws NullPointerException.
     */
    public Integer getBrand() {
        return brand;
    }

    /**
     * Hands back the raw Object with no cast; the caller decides what type to expect.
     */
    public Object getCess() {
        return cess;
    }

    public Integer getAcceptedQty() {
        return acceptedQty;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAutoGenerateQr() {
        return autoGenerateQr;
    }

    public String getAutoGenerateSingleQr() {
        return autoGenerateSingleQr;
    }

    /**
     * Returns whatever value Gson stored, possibly a String, Double, map or null, since the field
     * is typed Object.
     */
    public Object getAvailableFrom() {
        return availableFrom;
    }


    public Object getAvailableTo() {
        return availableTo;
    }

    public Integer getBalanceQty() {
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

    public String getCategoryName() {
        return categoryName;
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

    /**
     * Accessor name uses HSN in capitals while the field is hSNCode; only the method name is
     * visible to callers.
     */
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

    public Integer getIssuedQty() {
        return issuedQty;
    }

    public Object getManufDate() {
        return manufDate;
    }

    public Integer getMrp() {
        return mrp;
    }

    public Integer getNoOfPcs() {
        return noOfPcs;
    }

    public Object getOfferPrice() {
        return offerPrice;
    }

    public String getOnePcQR() {
        return onePcQR;
    }

    public String getOnePcsAvailable() {
        return onePcsAvailable;
    }

    public Double getOnePcsPrice() {
        return onePcsPrice;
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
     * Returns the field itself, not a copy, so adding or removing elements changes this object's
     * list; returns null when the key was missing.
     */
    public List<ProdQtywisePriceDetail> getProdQtywisePriceDetails() {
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

    /**
     * Same live reference as the quantity-wise getter, and null when the JSON had no
     * ProdVariantPriceDetails key.
     */
    public List<ProdVariantPriceDetail> getProdVariantPriceDetails() {
        return prodVariantPriceDetails;
    }

    public Integer getPurchaseTaxType() {
        return purchaseTaxType;
    }

    public Object getPurchaseTaxTypeName() {
        return purchaseTaxTypeName;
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

    public Integer getReceivedQty() {
        return receivedQty;
    }

    public Object getReference() {
        return reference;
    }

    public Integer getRejectedQty() {
        return rejectedQty;
    }

    public Object getRejectionReason() {
        return rejectionReason;
    }

    public Integer getRow() {
        return row;
    }

    public Integer getSalesTaxType() {
        return salesTaxType;
    }

    public Object getSalesTaxTypeName() {
        return salesTaxTypeName;
    }

    /**
     * Null when absent; an integer value only, since fractional input fails during parsing.
     */
    public Integer getSellPrice() {
        return sellPrice;
    }

    public String getSerialNumber() {
        return serialNumber;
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

    /**
     * Null when the key is absent; otherwise the percentage exactly as decoded, with no range
     * check.
     */
    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public String getTokenAvailable() {
        return tokenAvailable;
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

    /**
     * Raw Object with no conversion; a numeric JSON value comes back as Double.
     */
    public Object getWhSalePrice() {
        return whSalePrice;
    }

    /**
     * Setters store the argument as given, null included, with no range or sign check; a negative
     * quantity is kept unchanged.
     */
    public void setAcceptedQty(Integer acceptedQty) {
        this.acceptedQty = acceptedQty;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAutoGenerateQr(String autoGenerateQr) {
        this.autoGenerateQr = autoGenerateQr;
    }

    public void setAutoGenerateSingleQr(String autoGenerateSingleQr) {
        this.autoGenerateSingleQr = autoGenerateSingleQr;
    }

    public void setAvailableFrom(Object availableFrom) {
        this.availableFrom = availableFrom;
    }

    public void setAvailableTo(Object availableTo) {
        this.availableTo = availableTo;
    }

    public void setBalanceQty(Integer balanceQty) {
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

    public void setCess(Object cess) {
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

    public void setIssuedQty(Integer issuedQty) {
        this.issuedQty = issuedQty;
    }

    public void setManufDate(Object manufDate) {
        this.manufDate = manufDate;
    }

    public void setMrp(Integer mrp) {
        this.mrp = mrp;
    }

    public void setNoOfPcs(Integer noOfPcs) {
        this.noOfPcs = noOfPcs;
    }

    public void setOfferPrice(Object offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOnePcQR(String onePcQR) {
        this.onePcQR = onePcQR;
    }

    public void setOnePcsAvailable(String onePcsAvailable) {
        this.onePcsAvailable = onePcsAvailable;
    }

    public void setOnePcsPrice(Double onePcsPrice) {
        this.onePcsPrice = onePcsPrice;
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
     * Keeps a reference to the caller's list, so later changes to that list show through
     * getProdQtywisePriceDetails.
     */
    public void setProdQtywisePriceDetails(List<ProdQtywisePriceDetail> prodQtywisePriceDetails) {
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

    /**
     * Stores the caller's list by reference, with no copy and no null check.
     */
    public void setProdVariantPriceDetails(List<ProdVariantPriceDetail> prodVariantPriceDetails) {
        this.prodVariantPriceDetails = prodVariantPriceDetails;
    }

    public void setPurchaseTaxType(Integer purchaseTaxType) {
        this.purchaseTaxType = purchaseTaxType;
    }

    public void setPurchaseTaxTypeName(Object purchaseTaxTypeName) {
        this.purchaseTaxTypeName = purchaseTaxTypeName;
    }

    /**
     * Writes the qRCode field that the QRCode key fills during parsing.
     */
    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    public void setQtyBasedPrice(String qtyBasedPrice) {
        this.qtyBasedPrice = qtyBasedPrice;
    }

    public void setRack(Object rack) {
        this.rack = rack;
    }

    public void setReceivedQty(Integer receivedQty) {
        this.receivedQty = receivedQty;
    }

    public void setReference(Object reference) {
        this.reference = reference;
    }

    public void setRejectedQty(Integer rejectedQty) {
        this.rejectedQty = rejectedQty;
    }

    public void setRejectionReason(Object rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public void setSalesTaxType(Integer salesTaxType) {
        this.salesTaxType = salesTaxType;
    }

    public void setSalesTaxTypeName(Object salesTaxTypeName) {
        this.salesTaxTypeName = salesTaxTypeName;
    }

    public void setSellPrice(Integer sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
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

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setTokenAvailable(String tokenAvailable) {
        this.tokenAvailable = tokenAvailable;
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

    public String getIMEI1() {
        return IMEI1;
    }

    /**
     * The parameter has the same name as the field, so this is needed to reach the field rather
     * than reassign the parameter.
     */
    public void setIMEI1(String IMEI1) {
        this.IMEI1 = IMEI1;
    }

    public String getIMEI2() {
        return IMEI2;
    }

    public void setIMEI2(String IMEI2) {
        this.IMEI2 = IMEI2;
    }

    public String getMacId() {
        return MacId;
    }

    /**
     * The parameter macId differs from the field MacId only in case, so the bare assignment
     * reaches the field without this.
     */
    public void setMacId(String macId) {
        MacId = macId;
    }

    public String getModelNumber() {
        return ModelNumber;
    }

    /**
     * Same pattern as setMacId: modelNumber and ModelNumber are distinct names because Java is
     * case-sensitive.
     */
    public void setModelNumber(String modelNumber) {
        ModelNumber = modelNumber;
    }
}
