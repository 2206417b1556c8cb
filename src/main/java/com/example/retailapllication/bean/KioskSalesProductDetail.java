/*
 * Describes one product line of a kiosk sale for Gson, pairing each field with its exact JSON key
 * through @SerializedName. Gson fills and writes the fields directly, so the getters and setters
 * only pass values through for Java code, and no method derives, checks or converts a value. Most
 * prices and quantities are boxed Doubles, fields whose JSON type varies are Object, and every
 * field stays null when its key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KioskSalesProductDetail {

    @SerializedName("BatchRef")
    private String batchRef;

    /**
     * BookingType holds a numeric code and BookingTypeName separate text sent with it; nothing
     * here keeps the two consistent.
     */
    @SerializedName("BookingType")
    private Integer bookingType;

    @SerializedName("BookingTypeName")
    private String bookingTypeName;

    @SerializedName("Brand")
    private Object brand;

    @SerializedName("BrandName")
    private Object brandName;

    /**
     * The key comboDtl starts in lower case, unlike the other keys, and Gson matches keys exactly,
     * so a key spelled ComboDtl would leave this list null. Its elements are Object, so each
     * arrives in Gson's generic form, for example a map for a JSON object.
     */
    @SerializedName("comboDtl")
    private List<Object> comboDtl;

    @SerializedName("CounterName")
    private Object counterName;

    /**
     * HSN is a String, so a quoted value such as "0401" keeps its leading zero, which a numeric
     * type would drop.
     */
    @SerializedName("HSN")
    private String hSN;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    /**
     * The key is MRP while the accessors are getMrp and setMrp; the annotation alone fixes the
     * key.
     */
    @SerializedName("MRP")
    private Double mRP;

    /**
     * OfferAmt, OfferPrice and OfferValue are stored as received; this class computes none of them
     * from MRP or Rate, so any relation among them holds only if the sender keeps it.
     */
    @SerializedName("OfferAmt")
    private Double offerAmt;

    @SerializedName("OfferPrice")
    private Double offerPrice;

    @SerializedName("OfferType")
    private String offerType;

    @SerializedName("OfferTypeSales")
    private Object offerTypeSales;

    @SerializedName("OfferValue")
    private Double offerValue;

    /**
     * OrderQty and OrderRate are Object while SalesQty and Rate are Double; under Gson defaults a
     * number here still arrives as a Double (2 becomes 2.0), but a quoted value stays a String, so
     * check the type before casting.
     */
    @SerializedName("OrderQty")
    private Object orderQty;

    @SerializedName("OrderRate")
    private Object orderRate;

    @SerializedName("OrderStatus")
    private String orderStatus;

    @SerializedName("ProdCat")
    private Object prodCat;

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

    @SerializedName("ProdVariantName")
    private String prodVariantName;

    /**
     * ProductIdentifierDtls is Object, so a JSON array arrives as a List and an object as a Map;
     * callers must test which before use.
     */
    @SerializedName("ProductIdentifierDtls")
    private Object productIdentifierDtls;

    /**
     * Rate, SalesQty, TaxAmt and TotalAmt are Doubles, so sums built from them carry binary
     * rounding: 0.1 + 0.2 gives 0.30000000000000004, so round before comparing or showing totals.
     */
    @SerializedName("Rate")
    private Double rate;

    /**
     * RefundQty is null when the key is absent, and unboxing it then throws NullPointerException.
     */
    @SerializedName("RefundQty")
    private Double refundQty;

    @SerializedName("SalesId")
    private String salesId;

    @SerializedName("SalesQty")
    private Double salesQty;

    /**
     * SinglePc and TokenAvailable are Strings rather than booleans, so the sender's text is kept
     * verbatim and comparisons must match it exactly.
     */
    @SerializedName("SinglePc")
    private String singlePc;

    @SerializedName("Size")
    private String size;

    @SerializedName("TaxAmt")
    private Double taxAmt;

    @SerializedName("TokenAvailable")
    private String tokenAvailable;

    @SerializedName("TotalAmt")
    private Double totalAmt;

    @SerializedName("Type")
    private String type;

    @SerializedName("UniqueId")
    private Integer uniqueId;

    /**
     * UOM is an Integer code with separate text in UomName; the accessors are getUom and setUom.
     */
    @SerializedName("UOM")
    private Integer uOM;

    @SerializedName("UomName")
    private String uomName;

    @SerializedName("WithoutTaxRate")
    private Object withoutTaxRate;

    /**
     * Getters hand back the stored reference; getComboDtl returns the list itself, so changes a
     * caller makes to it show up in this object.
     */
    public String getBatchRef(){
        return this.batchRef;
    }

    public Integer getBookingType(){
        return this.bookingType;
    }

    public String getBookingTypeName(){
        return this.bookingTypeName;
    }

    public Object getBrand(){
        return this.brand;
    }

    public Object getBrandName(){
        return this.brandName;
    }

    public List<Object> getComboDtl(){
        return this.comboDtl;
    }

    public Object getCounterName(){
        return this.counterName;
    }

    public String getHsn(){
        return this.hSN;
    }

    public String getInwardDtlId(){
        return this.inwardDtlId;
    }

    public Double getMrp(){
        return this.mRP;
    }

    public Double getOfferAmt(){
        return this.offerAmt;
    }

    public Double getOfferPrice(){
        return this.offerPrice;
    }

    public String getOfferType(){
        return this.offerType;
    }

    public Object getOfferTypeSales(){
        return this.offerTypeSales;
    }

    public Double getOfferValue(){
        return this.offerValue;
    }

    public Object getOrderQty(){
        return this.orderQty;
    }

    public Object getOrderRate(){
        return this.orderRate;
    }

    public String getOrderStatus(){
        return this.orderStatus;
    }

    public Object getProdCat(){
        return this.prodCat;
    }

    public String getProdId(){
        return this.prodId;
    }

    public String getProdLogo(){
        return this.prodLogo;
    }

    public String getProdName(){
        return this.prodName;
    }

    public String getProdNameQty(){
        return this.prodNameQty;
    }

    public Integer getProdType(){
        return this.prodType;
    }

    public String getProdTypeName(){
        return this.prodTypeName;
    }

    public String getProdVariantName(){
        return this.prodVariantName;
    }

    public Object getProductIdentifierDtls(){
        return this.productIdentifierDtls;
    }

    public Double getRate(){
        return this.rate;
    }

    public Double getRefundQty(){
        return this.refundQty;
    }

    public String getSalesId(){
        return this.salesId;
    }

    public Double getSalesQty(){
        return this.salesQty;
    }

    public String getSinglePc(){
        return this.singlePc;
    }

    public String getSize(){
        return this.size;
    }

    public Double getTaxAmt(){
        return this.taxAmt;
    }

    public String getTokenAvailable(){
        return this.tokenAvailable;
    }

    public Double getTotalAmt(){
        return this.totalAmt;
    }

    public String getType(){
        return this.type;
    }

    public Integer getUniqueId(){
        return this.uniqueId;
    }

    public Integer getUom(){
        return this.uOM;
    }

    public String getUomName(){
        return this.uomName;
    }

    public Object getWithoutTaxRate(){
        return this.withoutTaxRate;
    }

    /**
     * Setters keep the argument as given; setComboDtl stores the caller's list without copying, so
     * later changes to that list are seen here too.
     */
    public void setBatchRef(String batchRef){
        this.batchRef =  batchRef;
    }

    public void setBookingType(Integer bookingType){
        this.bookingType =  bookingType;
    }

    public void setBookingTypeName(String bookingTypeName){
        this.bookingTypeName =  bookingTypeName;
    }

    public void setBrand(Object brand){
        this.brand =  brand;
    }

    public void setBrandName(Object brandName){
        this.brandName =  brandName;
    }

    public void setComboDtl(List<Object> comboDtl){
        this.comboDtl =  comboDtl;
    }

    public void setCounterName(Object counterName){
        this.counterName =  counterName;
    }

    public void setHsn(String hSN){
        this.hSN =  hSN;
    }

    public void setInwardDtlId(String inwardDtlId){
        this.inwardDtlId =  inwardDtlId;
    }

    public void setMrp(Double mRP){
        this.mRP =  mRP;
    }

    public void setOfferAmt(Double offerAmt){
        this.offerAmt =  offerAmt;
    }

    public void setOfferPrice(Double offerPrice){
        this.offerPrice =  offerPrice;
    }

    public void setOfferType(String offerType){
        this.offerType =  offerType;
    }

    public void setOfferTypeSales(Object offerTypeSales){
        this.offerTypeSales =  offerTypeSales;
    }

    public void setOfferValue(Double offerValue){
        this.offerValue =  offerValue;
    }

    public void setOrderQty(Object orderQty){
        this.orderQty =  orderQty;
    }

    public void setOrderRate(Object orderRate){
        this.orderRate =  orderRate;
    }

    public void setOrderStatus(String orderStatus){
        this.orderStatus =  orderStatus;
    }

    public void setProdCat(Object prodCat){
        this.prodCat =  prodCat;
    }

    public void setProdId(String prodId){
        this.prodId =  prodId;
    }

    public void setProdLogo(String prodLogo){
        this.prodLogo =  prodLogo;
    }

    public void setProdName(String prodName){
        this.prodName =  prodName;
    }

    public void setProdNameQty(String prodNameQty){
        this.prodNameQty =  prodNameQty;
    }

    public void setProdType(Integer prodType){
        this.prodType =  prodType;
    }

    public void setProdTypeName(String prodTypeName){
        this.prodTypeName =  prodTypeName;
    }

    public void setProdVariantName(String prodVariantName){
        this.prodVariantName =  prodVariantName;
    }

    public void setProductIdentifierDtls(Object productIdentifierDtls){
        this.productIdentifierDtls =  productIdentifierDtls;
    }

    public void setRate(Double rate){
        this.rate =  rate;
    }

    public void setRefundQty(Double refundQty){
        this.refundQty =  refundQty;
    }

    public void setSalesId(String salesId){
        this.salesId =  salesId;
    }

    public void setSalesQty(Double salesQty){
        this.salesQty =  salesQty;
    }

    public void setSinglePc(String singlePc){
        this.singlePc =  singlePc;
    }

    public void setSize(String size){
        this.size =  size;
    }

    public void setTaxAmt(Double taxAmt){
        this.taxAmt =  taxAmt;
    }

    public void setTokenAvailable(String tokenAvailable){
        this.tokenAvailable =  tokenAvailable;
    }

    public void setTotalAmt(Double totalAmt){
        this.totalAmt =  totalAmt;
    }

    public void setType(String type){
        this.type =  type;
    }

    public void setUniqueId(Integer uniqueId){
        this.uniqueId =  uniqueId;
    }

    public void setUom(Integer uOM){
        this.uOM =  uOM;
    }

    public void setUomName(String uomName){
        this.uomName =  uomName;
    }

    public void setWithoutTaxRate(Object withoutTaxRate){
        this.withoutTaxRate =  withoutTaxRate;
    }
}
