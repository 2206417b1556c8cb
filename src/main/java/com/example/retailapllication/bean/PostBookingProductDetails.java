/*
 * Holds one product line of a booking as a Gson-mapped bean: each annotated field is read from or
 * written to the JSON key named in its @SerializedName, and the getters and setters only pass
 * values through, with no checks or derived values. The only constructor fills the eleven fields a
 * caller supplies for a line (ids, quantity, rate, amounts, type, batch, name and two flags) and
 * leaves every other field null. All numeric fields are boxed, so any of them can be null, and
 * unboxing one without a check throws a NullPointerException. Gson leaves null fields out of the
 * JSON it writes unless serializeNulls is enabled.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostBookingProductDetails
{
    @SerializedName("BookingType")
    private Integer bookingType;

    @SerializedName("BookingTypeName")
    private String bookingTypeName;

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double for
     * any number, or a List or map for nested values. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("Brand")
    private Object brand;

    /**
     * Uses the same Object typing as brand, so a number and a string under BrandName come back as
     * different Java types.
     */
    @SerializedName("BrandName")
    private Object brandName;

    /**
     * The elements are untyped, so each JSON object in the array becomes a map rather than a bean.
     * The same holds for productIdentifierDtls.
     */
    @SerializedName("comboDtl")
    private List<Object> comboDtl;

    @SerializedName("CounterName")
    private String counterName;

    @SerializedName("HSN")
    private String hsn;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    /**
     * MRP, the offer figures, rate and the totals are held as Double, so binary rounding applies:
     * 0.1 + 0.2 gives 0.30000000000000004. Sums of these fields may need rounding before they are
     * displayed or compared.
     */
    @SerializedName("MRP")
    private Double mrp;

    @SerializedName("OfferAmt")
    private Double offerAmt;

    @SerializedName("OfferPrice")
    private Double offerPrice;

    @SerializedName("OfferType")
    private String offerType;

    @SerializedName("OfferTypeSales")
    private String offerTypeSales;

    @SerializedName("OfferValue")
    private Double offerValue;

    @SerializedName("ProdCat")
    private Integer prodCat;

    @SerializedName("ProdId")
    private String prodId;

    @SerializedName("ProdLogo")
    private String prodLogo;

    @SerializedName("ProdName")
    private String prodName;

    @SerializedName("ProdNameQty")
    private String prodNameQty;

    @SerializedName("ProdType")
    private Integer prodType;

    @SerializedName("ProdTypeName")
    private String prodTypeName;

    @SerializedName("ProductIdentifierDtls")
    private List<Object> productIdentifierDtls;

    @SerializedName("Rate")
    private Double rate;

    @SerializedName("RefundQty")
    private Double refundQty;

    @SerializedName("SalesId")
    private String salesId;

    @SerializedName("SalesQty")
    private Double salesQty;

    /**
     * Integer fields accept 2 or 2.0 from JSON but reject a fractional value such as 2.5. Gson
     * then throws during parsing rather than truncating.
     */
    @SerializedName("Size")
    private Integer size;

    @SerializedName("TokenAvailable")
    private String tokenAvailable;

    @SerializedName("TotalAmt")
    private Double totalAmt;

    @SerializedName("Type")
    private String type;

    /**
     * This one field is reached through two getter and setter pairs, getUOMName/setUOMName and
     * getuOMName/setuOMName. A write through either pair therefore shows up in both getters.
     */
    @SerializedName("UOMName")
    private String uOMName;


    @SerializedName("UOM")
    private Integer uom;

    @SerializedName("TaxAmt")
    private Double taxAmt;


    @SerializedName("BatchRef")
    private String batchRef;

    /**
     * Mapped to the JSON key SinglePc, so the Java name CheckSinglePiece never appears in the
     * JSON.
     */
    @SerializedName("SinglePc")
    private String CheckSinglePiece;

    private String TakeawayorDineIn;

    /**
     * Sets only these eleven fields. salesQty, rate, totalAmt and taxAmt are all Double, so
     * swapping two of them still compiles and stores the wrong amounts. For example, (p, i, 2.0,
     * 50.0, 100.0, 5.0, ...) stores quantity 2, rate 50, total 100 and tax 5, and nothing checks
     * that total equals quantity times rate. When Gson parses JSON into this class it does not run
     * this constructor, so fields absent from the JSON stay null.
     */
    public PostBookingProductDetails(String prodId, String inwardDtlId, Double salesQty, Double rate, Double totalAmt, Double taxAmt, String type, String batchRef, String prodName, String checkSinglePiece, String takeawayorDineIn) {
        this.prodId = prodId;
        this.inwardDtlId = inwardDtlId;
        this.salesQty = salesQty;
        this.rate = rate;
        this.totalAmt = totalAmt;
        this.taxAmt = taxAmt;
        this.type = type;
        this.batchRef = batchRef;
        this.prodName = prodName;
        // The parameter differs from the field CheckSinglePiece only by case, so this assignment
        // reaches the field without this. The next line works the same way.
        CheckSinglePiece = checkSinglePiece;
        TakeawayorDineIn = takeawayorDineIn;
    }

    public String getBatchRef() {
        return batchRef;
    }

    public Integer getBookingType() {
        return bookingType;
    }

    public String getBookingTypeName() {
        return bookingTypeName;
    }

    public Object getBrand() {
        return brand;
    }

    public Object getBrandName() {
        return brandName;
    }

    public String getCheckSinglePiece() {
        return CheckSinglePiece;
    }

    public List<Object> getComboDtl() {
        return comboDtl;
    }

    public String getCounterName() {
        return counterName;
    }

    public String getHsn() {
        return hsn;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getOfferAmt() {
        return offerAmt;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getOfferTypeSales() {
        return offerTypeSales;
    }

    public Double getOfferValue() {
        return offerValue;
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

    public String getProdNameQty() {
        return prodNameQty;
    }

    public Integer getProdType() {
        return prodType;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public List<Object> getProductIdentifierDtls() {
        return productIdentifierDtls;
    }

    public Double getRate() {
        return rate;
    }

    public Double getRefundQty() {
        return refundQty;
    }

    public String getSalesId() {
        return salesId;
    }

    public Double getSalesQty() {
        return salesQty;
    }

    public Integer getSize() {
        return size;
    }

    public String getTakeawayorDineIn() {
        return TakeawayorDineIn;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public String getTokenAvailable() {
        return tokenAvailable;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public String getType() {
        return type;
    }

    public String getUOMName() {
        return uOMName;
    }

    public Integer getUom() {
        return uom;
    }

    public String getuOMName() {
        return uOMName;
    }

    public void setBatchRef(String batchRef) {
        this.batchRef = batchRef;
    }

    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingTypeName(String bookingTypeName) {
        this.bookingTypeName = bookingTypeName;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public void setBrandName(Object brandName) {
        this.brandName = brandName;
    }

    public void setCheckSinglePiece(String checkSinglePiece) {
        CheckSinglePiece = checkSinglePiece;
    }

    public void setComboDtl(List<Object> comboDtl) {
        this.comboDtl = comboDtl;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOfferAmt(Double offerAmt) {
        this.offerAmt = offerAmt;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setOfferTypeSales(String offerTypeSales) {
        this.offerTypeSales = offerTypeSales;
    }

    public void setOfferValue(Double offerValue) {
        this.offerValue = offerValue;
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

    public void setProdNameQty(String prodNameQty) {
        this.prodNameQty = prodNameQty;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public void setProductIdentifierDtls(List<Object> productIdentifierDtls) {
        this.productIdentifierDtls = productIdentifierDtls;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setRefundQty(Double refundQty) {
        this.refundQty = refundQty;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSalesQty(Double salesQty) {
        this.salesQty = salesQty;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTakeawayorDineIn(String takeawayorDineIn) {
        TakeawayorDineIn = takeawayorDineIn;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTokenAvailable(String tokenAvailable) {
        this.tokenAvailable = tokenAvailable;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUOMName(String uOMName) {
        this.uOMName = uOMName;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public void setuOMName(String uOMName) {
        this.uOMName = uOMName;
    }
}
