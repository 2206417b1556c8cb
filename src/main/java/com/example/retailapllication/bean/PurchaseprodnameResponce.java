/*
 * Describes one product or stock row that is built in two ways. Gson fills the annotated fields
 * from a JSON record. In code, the long constructor builds a row with price, tax, discount and
 * amount values, and the short one sets only name, unit, size, id and quantity. Unannotated fields
 * such as quantity, discount and amount get values from those constructors or setters, or from
 * JSON only if a key uses the exact field name. Getters and setters read and write single fields
 * with no checks.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson creates instances without running either
 * constructor. Fields absent from the JSON keep Java defaults: null for references, and 0 for
 * netamt and totalamount.
 */
public class PurchaseprodnameResponce {

    /**
     * Quantities and prices are boxed Double, so each is null when its key is absent, and unboxing
     * such a value into a double throws NullPointerException.
     */
    @SerializedName("AcceptedQty")
    private Double acceptedQty;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AutoGenerateQr")
    private String autoGenerateQr;
    @SerializedName("AutoGenerateSingleQr")
    private String autoGenerateSingleQr;
    /**
     * AvailableFrom and AvailableTo are typed Object. Gson gives a String for a JSON string, a
     * Double for a number, and null for null or a missing key, so callers must check the type
     * before use.
     */
    @SerializedName("AvailableFrom")
    private Object availableFrom;
    @SerializedName("AvailableTo")
    private Object availableTo;
    @SerializedName("BalanceQty")
    private Double balanceQty;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("Brand")
    private Integer brand;
    @SerializedName("CancelAvailable")
    private String cancelAvailable;
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * Cess and the other Integer fields need whole JSON numbers. A value such as 2.5 makes Gson's
     * read of the whole record fail rather than round.
     */
    @SerializedName("Cess")
    private Integer cess;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    /**
     * Kept as the raw JSON string; no date parsing or format check happens here.
     */
    @SerializedName("InwardDate")
    private String inwardDate;
    @SerializedName("InwardId")
    private String inwardId;
    @SerializedName("InwardPrice")
    private Double inwardPrice;
    @SerializedName("IssuedQty")
    private Double issuedQty;
    @SerializedName("NoOfPcs")
    private Integer noOfPcs;
    @SerializedName("OfferPrice")
    private Double offerPrice;
    @SerializedName("OnePcQR")
    private String onePcQR;
    @SerializedName("OnePcsAvailable")
    private String onePcsAvailable;
    @SerializedName("OnePcsPrice")
    private Double onePcsPrice;
    @SerializedName("OpeningQty")
    private Double openingQty;
    @SerializedName("PartNumber")
    private String partNumber;
    @SerializedName("ProdCat")
    private Integer prodCat;
    @SerializedName("ProdLogo")
    private String prodLogo;
    /**
     * Typed List<Object>, so its elements arrive as Gson's generic maps, Doubles and Strings, not
     * as any specific class.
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
     * Gson builds each array element as a PurchaseVarientDetails; the list is null when the key is
     * absent.
     */
    @SerializedName("ProdVariantPriceDetails")
    private List<PurchaseVarientDetails> prodVariantPriceDetails;
    @SerializedName("PurchaseTaxType")
    private Integer purchaseTaxType;
    /**
     * Typed Object like AvailableFrom, so its runtime type depends on the JSON value;
     * SalesTaxTypeName below works the same way.
     */
    @SerializedName("PurchaseTaxTypeName")
    private Object purchaseTaxTypeName;
    @SerializedName("QRCode")
    private String qRCode;
    @SerializedName("QtyBasedPrice")
    private String qtyBasedPrice;
    @SerializedName("Rack")
    private Integer rack;
    @SerializedName("ReceivedQty")
    private Double receivedQty;
    @SerializedName("Reference")
    private String reference;
    @SerializedName("RejectedQty")
    private Double rejectedQty;
    @SerializedName("RejectionReason")
    private String rejectionReason;
    @SerializedName("Row")
    private Integer row;
    @SerializedName("SalesTaxType")
    private Integer salesTaxType;
    @SerializedName("SalesTaxTypeName")
    private Object salesTaxTypeName;
    @SerializedName("SpecialPrice")
    private Double specialPrice;
    @SerializedName("StockAvailable")
    private String stockAvailable;
    @SerializedName("SubCategoryName")
    private String subCategoryName;
    @SerializedName("SuppId")
    private String suppId;
    @SerializedName("SuppName")
    private String suppName;
    @SerializedName("TokenAvailable")
    private String tokenAvailable;
    @SerializedName("UniqueId")
    private String uniqueId;
    @SerializedName("UOM")
    private Integer uom;
    /**
     * ProdName, UomName, ProdId, HSNCode, SellPrice, TaxPercentage, TaxName, TaxId, MRP,
     * WhSalePrice, BatchRef and InwardDtlId are annotated fields that the constructors also set,
     * so a row can carry them from either source.
     */
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("UomName")
    private String uomName;

    @SerializedName("Size")
    private Integer size;
    private String quantity;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("HSNCode")
    private String hSNCode;
    @SerializedName("SellPrice")
    private Double sellPrice;
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    @SerializedName("TaxName")
    private String taxName;
    /**
     * discount, amount, discounttype, taxamt and billamt are unannotated strings stored exactly as
     * the long constructor or their setters receive them; nothing here parses or checks them.
     */
    private String discount;
    private String amount;
    private String discounttype;
    private String taxamt;
    /**
     * A primitive int, so it reads 0 when nothing has set it and cannot hold fractions. A net
     * value such as 99.75 must be turned into an int by the caller before it is passed in.
     */
    private int netamt;
    private String billamt;
    @SerializedName("TaxId")
    private String taxId;
    private String Prodvarientname;

    @SerializedName("MRP")
    private Double mrp;
    @SerializedName("WhSalePrice")
    private Double whSalePrice;
    @SerializedName("BatchRef")
    private String batchRef;
   /**
    * Public, so code can write it directly as well as through setTotalamount. Like netamt, it is
    * an int that defaults to 0.
    */
   public int totalamount;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    /**
     * Builds a priced row from values already in hand, mostly strings. Only sellPriceValue and
     * taxPercentageValue are parsed, through Double.valueOf. For example, "12.50" gives 12.5 and
     * surrounding spaces are ignored, but null throws NullPointerException and "" or "abc" throws
     * NumberFormatException, so no object results. Every other argument, including null, is stored
     * as given. Fields outside the parameter list, such as size, suppId and the JSON quantity
     * fields, stay null.
     */
    public PurchaseprodnameResponce(String prodname, String hsnCode, String uomName, String sellPriceValue, String taxPercentageValue, String taxName, String quantity, String discount, String amount, String discounttype, String taxamt, int netamt, String billamt, String taxid, String prodid, String prodvarientname ,Double mrp1,Double whSalePrice,String batchref,int totalamount,String inwarddtlid) {
        this.prodName = prodname;
        this.hSNCode = hsnCode;
        this.uomName = uomName;
        this.sellPrice = Double.valueOf(sellPriceValue);
        // Parsed the same way as the sell price: "18" becomes 18.0, and a non-numeric string
        // aborts construction here.
        this.taxPercentage = Double.valueOf(taxPercentageValue);
        this.taxName = taxName;
        this.quantity = quantity;
        this.discount = discount;
        this.amount = amount;
        this.discounttype = discounttype;
        this.taxamt = taxamt;
        this.netamt = netamt;
        this.billamt = billamt;
        this.taxId = taxid;
        this.prodId = prodid;
        this.Prodvarientname = prodvarientname;
        // mrp1 and whSalePrice already arrive as Double, so they are stored without parsing and
        // may be null.
        this.mrp = mrp1;
        this.whSalePrice = whSalePrice;
        this.batchRef = batchref;
        // Stored as the given int; nothing here derives it from quantity, price or tax.
        this.totalamount=totalamount;
    this.inwardDtlId=inwarddtlid;
    }

    public Double getAcceptedQty() {
        return acceptedQty;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    /**
     * Returns the stored string; no method in this class computes it from quantity, price or
     * discount.
     */
    public String getAmount() {
        return amount;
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

    public Object getAvailableFrom() {
        return availableFrom;
    }

    public Object getAvailableTo() {
        return availableTo;
    }

    public Double getBalanceQty() {
        return balanceQty;
    }

    public String getBatchRef() {
        return batchRef;
    }

    public String getBillamt() {
        return billamt;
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

    public String getCancelAvailable() {
        return cancelAvailable;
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

    public String getDiscount() {
        return discount;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public String getHSNCode() {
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

    public Double getInwardPrice() {
        return inwardPrice;
    }

    public Double getIssuedQty() {
        return issuedQty;
    }

    public Double getMrp() {
        return mrp;
    }

    /**
     * Returns 0 rather than null when never set, so 0 cannot distinguish an unset row from a zero
     * amount.
     */
    public int getNetamt() {
        return netamt;
    }

    public Integer getNoOfPcs() {
        return noOfPcs;
    }

    public Double getOfferPrice() {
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

    public Double getOpeningQty() {
        return openingQty;
    }

    public String getPartNumber() {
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

    public List<PurchaseVarientDetails> getProdVariantPriceDetails() {
        return prodVariantPriceDetails;
    }

    public String getProdvarientname() {
        return Prodvarientname;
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

    public String getQuantity() {
        return quantity;
    }

    public Integer getRack() {
        return rack;
    }

    public Double getReceivedQty() {
        return receivedQty;
    }

    public String getReference() {
        return reference;
    }

    public Double getRejectedQty() {
        return rejectedQty;
    }

    public String getRejectionReason() {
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
     * Null for rows from the short constructor or from JSON without SellPrice. After the long
     * constructor it is non-null, because a failed parse would have thrown instead.
     */
    public Double getSellPrice() {
        return sellPrice;
    }

    /**
     * Set only from the JSON key Size, the short constructor or setSize. It is null otherwise,
     * including after the long constructor.
     */
    public Integer getSize() {
        return size;
    }

    public Double getSpecialPrice() {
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

    public String getTaxName() {
        return taxName;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public String getTaxamt() {
        return taxamt;
    }

    public String getTokenAvailable() {
        return tokenAvailable;
    }

    /**
     * Reads the same public field that outside code may write directly, so the value can change
     * without going through setTotalamount.
     */
    public int getTotalamount() {
        return totalamount;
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

    public Double getWhSalePrice() {
        return whSalePrice;
    }

    public void setAcceptedQty(Double acceptedQty) {
        this.acceptedQty = acceptedQty;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setBalanceQty(Double balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setBillamt(String billamt) {
        this.billamt = billamt;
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

    public void setCancelAvailable(String cancelAvailable) {
        this.cancelAvailable = cancelAvailable;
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

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public void setHSNCode(String hSNCode) {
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

    public void setInwardPrice(Double inwardPrice) {
        this.inwardPrice = inwardPrice;
    }

    public void setIssuedQty(Double issuedQty) {
        this.issuedQty = issuedQty;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setNetamt(int netamt) {
        this.netamt = netamt;
    }

    public void setNoOfPcs(Integer noOfPcs) {
        this.noOfPcs = noOfPcs;
    }

    public void setOfferPrice(Double offerPrice) {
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

    public void setOpeningQty(Double openingQty) {
        this.openingQty = openingQty;
    }

    public void setPartNumber(String partNumber) {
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

    public void setProdVariantPriceDetails(List<PurchaseVarientDetails> prodVariantPriceDetails) {
        this.prodVariantPriceDetails = prodVariantPriceDetails;
    }

    public void setProdvarientname(String prodvarientname) {
        this.Prodvarientname = prodvarientname;
    }

    public void setPurchaseTaxType(Integer purchaseTaxType) {
        this.purchaseTaxType = purchaseTaxType;
    }

    public void setPurchaseTaxTypeName(Object purchaseTaxTypeName) {
        this.purchaseTaxTypeName = purchaseTaxTypeName;
    }

    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    public void setQtyBasedPrice(String qtyBasedPrice) {
        this.qtyBasedPrice = qtyBasedPrice;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRack(Integer rack) {
        this.rack = rack;
    }

    public void setReceivedQty(Double receivedQty) {
        this.receivedQty = receivedQty;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRejectedQty(Double rejectedQty) {
        this.rejectedQty = rejectedQty;
    }

    public void setRejectionReason(String rejectionReason) {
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

    /**
     * Takes a Double directly, so unlike the long constructor it does no string parsing and
     * accepts null.
     */
    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSpecialPrice(Double specialPrice) {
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

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setTaxamt(String taxamt) {
        this.taxamt = taxamt;
    }

    public void setTokenAvailable(String tokenAvailable) {
        this.tokenAvailable = tokenAvailable;
    }

    public void setTotalamount(int totalamount) {
        this.totalamount = totalamount;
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

    public void setWhSalePrice(Double whSalePrice) {
        this.whSalePrice = whSalePrice;
    }


    /**
     * Builds a light row with only name, unit, size, id and quantity. The int size is boxed to an
     * Integer, so getSize is never null for such a row. Every price, tax and amount field stays
     * null, and netamt and totalamount stay 0. Nothing is parsed, so this constructor cannot
     * throw.
     */
    public PurchaseprodnameResponce(String prodName, String uomName, int size, String prodid, String quantity) {
        this.prodName = prodName;
        this.uomName = uomName;
        this.size = size;
        this.quantity = quantity;
        this.prodId = prodid;

    }
}
