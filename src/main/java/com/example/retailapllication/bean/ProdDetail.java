/*
 * Holds one product line of an inward record as boxed fields bound to keyed data by Gson, with
 * plain getters and setters that store and return values unchanged. The constructor fills eleven
 * of the fields, and every other field stays null until a setter or deserialization sets it. Three
 * derived methods turn stored values into whole numbers: getStock reads stockAvailable and falls
 * back to balanceQty, getQuantitys subtracts issuedQty from receivedQty, and setQuantity writes an
 * integer into returnQty, the same field the constructor and setReturnQty fill. Each derived
 * method returns or stores null when its source is null, so callers that unbox to int must check
 * first.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Bean for one product line of an inward record, filled from keyed data through the SerializedName
 * annotations; each annotation value is the key the field is read from and written to, so renaming
 * a field in Java is harmless but changing an annotation string changes which key it binds to.
 */
public class ProdDetail {
    @SerializedName("AcceptedQty")
    private Double acceptedQty;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("BalanceQty")
    private Double balanceQty;
    @SerializedName("BatchRef")
    private String batchRef;
    /**
     * Typed Object, so the value keeps whatever type the parser builds for it (with Gson, for
     * example a String, Double or map), and code reading it must check its type before casting.
     */
    @SerializedName("ExpDate")
    private Object expDate;
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("InwardId")
    private String inwardId;
    @SerializedName("InwardPrice")
    private Double inwardPrice;
    @SerializedName("IssuedQty")
    private Double issuedQty;
    /**
     * Object-typed like expDate, so it needs the same type check before use.
     */
    @SerializedName("ManufDate")
    private Object manufDate;
    @SerializedName("ModelNumber")
    private String modelNumber;
    @SerializedName("MRP")
    private Double mrp;
    @SerializedName("OfferPrice")
    private Double offerPrice;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("ProdVariantName")
    private String prodVariantName;
    /**
     * Holds the list reference itself, because the getter and setter pass it through without
     * copying, so changes a caller makes to the list show up in this bean.
     */
    @SerializedName("ProductIdentifierDtls")
    private List<ProductIdentifierDtl> productIdentifierDtls;
    @SerializedName("ReceivedQty")
    private Double receivedQty;
    @SerializedName("RejectedQty")
    private Double rejectedQty;
    @SerializedName("RejectionReason")
    private String rejectionReason;
    @SerializedName("SellPrice")
    private Double sellPrice;
    @SerializedName("Size")
    private String size;
    @SerializedName("SpecialPrice")
    private Double specialPrice;
    /**
     * A String rather than a number; getStock parses it, and a value that does not parse makes
     * getStock use balanceQty instead.
     */
    @SerializedName("StockAvailable")
    private String stockAvailable;
    @SerializedName("TaxAmt")
    private Double taxAmt;
    @SerializedName("TaxId")
    private String taxId;
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    /**
     * Numeric code with taxTypeName as its text; the two are set separately and nothing here keeps
     * them in step.
     */
    @SerializedName("TaxType")
    private Integer taxType;
    @SerializedName("TaxTypeName")
    private String taxTypeName;
    /**
     * Like taxType, a numeric code paired with a text name, uOMName, whose accessors are
     * getUOMName and setUOMName.
     */
    @SerializedName("UOM")
    private Integer uom;
    @SerializedName("UOMName")
    private String uOMName;
    @SerializedName("WhSalePrice")
    private Double whSalePrice;

    /**
     * Unlike the quantity fields around it, this is a String and carries no SerializedName annotation, so
     * it is not bound to any key; it is set only by the constructor or setReturnQty.
     */
    private String returnQty;

    /**
     * Copies each argument straight into its field with no checks, so nulls are stored as given.
     * Six parameters are Strings and five are Doubles, and their order differs from the field
     * order, so passing inwardId and inwardDtlId, or issuedQty and receivedQty, in swapped places
     * still compiles and silently stores each value in the wrong field.
     */
    public ProdDetail(String prodId, String prodName, Double mrp, String taxId, String inwardDtlId, Double issuedQty, Double receivedQty, String returnQty, String inwardId, Double taxAmt, Double amount) {
        this.prodId = prodId;
        this.prodName = prodName;
        this.mrp = mrp;
        this.taxId = taxId;
        this.inwardDtlId = inwardDtlId;
        this.issuedQty = issuedQty;
        this.receivedQty = receivedQty;
        this.returnQty = returnQty;
        this.inwardId = inwardId;
        this.taxAmt = taxAmt;
        this.amount = amount;
    }

    public Double getAcceptedQty() {
        return acceptedQty;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getBalanceQty() {
        return balanceQty;
    }

    public String getBatchRef() {
        return batchRef;
    }

    public Object getExpDate() {
        return expDate;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public String getInwardId() {
        return inwardId;
    }

    public Double getInwardPrice() {
        return inwardPrice;
    }

    public Double getIssuedQty() {
        return issuedQty;
    }

    public Object getManufDate() {
        return manufDate;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProdVariantName() {
        return prodVariantName;
    }

    public List<ProductIdentifierDtl> getProductIdentifierDtls() {
        return productIdentifierDtls;
    }

    public Double getReceivedQty() {
        return receivedQty;
    }

    public Double getRejectedQty() {
        return rejectedQty;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getReturnQty() {
        return returnQty;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public String getSize() {
        return size;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public String getStockAvailable() {
        return stockAvailable;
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

    public Integer getTaxType() {
        return taxType;
    }

    public String getTaxTypeName() {
        return taxTypeName;
    }

    public String getUOMName() {
        return uOMName;
    }

    public Integer getUom() {
        return uom;
    }

    public Double getWhSalePrice() {
        return whSalePrice;
    }

    public void setAcceptedQty(Double acceptedQty) {
        this.acceptedQty = acceptedQty;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBalanceQty(Double balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setExpDate(Object expDate) {
        this.expDate = expDate;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setInwardId(String inwardId) {
        this.inwardId = inwardId;
    }

    public void setInwardPrice(Double inwardPrice) {
        this.inwardPrice = inwardPrice;
    }

    public void setIssuedQty(Double issuedQty) {
        this.issuedQty = issuedQty;
    }

    public void setManufDate(Object manufDate) {
        this.manufDate = manufDate;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProdVariantName(String prodVariantName) {
        this.prodVariantName = prodVariantName;
    }

    public void setProductIdentifierDtls(List<ProductIdentifierDtl> productIdentifierDtls) {
        this.productIdentifierDtls = productIdentifierDtls;
    }

    public void setReceivedQty(Double receivedQty) {
        this.receivedQty = receivedQty;
    }

    public void setRejectedQty(Double rejectedQty) {
        this.rejectedQty = rejectedQty;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setReturnQty(String returnQty) {
        this.returnQty = returnQty;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setStockAvailable(String stockAvailable) {
        this.stockAvailable = stockAvailable;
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

    public void setTaxType(Integer taxType) {
        this.taxType = taxType;
    }

    public void setTaxTypeName(String taxTypeName) {
        this.taxTypeName = taxTypeName;
    }

    public void setUOMName(String uOMName) {
        this.uOMName = uOMName;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public void setWhSalePrice(Double whSalePrice) {
        this.whSalePrice = whSalePrice;
    }

    /**
     * Stock on hand as a whole number: StockAvailable when it holds a number, else the balance
     * quantity. The return screen allows less than this.
     */
    public Integer getStock() {
        try {
            // The null check comes first because trim on null would throw NullPointerException,
            // which the catch does not handle. The trimmed text is parsed and cast to int, which
            // truncates toward zero: " 12.7 " gives 12 and "-3.9" gives -3. A blank or non-numeric
            // value throws NumberFormatException and is caught below.
            if (stockAvailable != null) return (int) Double.parseDouble(stockAvailable.trim());
        } catch (NumberFormatException e) {
            // not a quantity: fall back to the balance
        }
        // Reached when stockAvailable is null or does not parse. intValue truncates, so a balance
        // of 4.9 gives 4, and a null balance returns null rather than 0.
        return balanceQty == null ? null : balanceQty.intValue();
    }

    /** What is left of this invoice line to return: received less issued. */
    public Integer getQuantitys() {
        // With no received quantity there is nothing to subtract from, so null is returned instead
        // of a number.
        if (receivedQty == null) return null;
        // A null issuedQty counts as 0, and the cast comes after the subtraction: received 10.0
        // and issued 3.5 give 6.5, then 6. Issued above received gives a negative result, such as
        // 2.0 - 5.0 = -3.
        return (int) (receivedQty - (issuedQty == null ? 0 : issuedQty));
    }

    /** The quantity this line returns (sent as ReturnQty). */
    public void setQuantity(Integer quantity) {
        // Stores the integer as its decimal text, so 5 becomes "5". This replaces whatever the
        // constructor or setReturnQty put there, a null argument clears the field, and
        // getReturnQty then returns this text.
        this.returnQty = quantity == null ? null : String.valueOf(quantity);
    }
}
