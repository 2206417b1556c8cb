/*
 * Holds a product's catalogue, tax, stock and display values together with its variant list,
 * filled by Gson from JSON or through one of four constructors. The constructors grow from seven
 * to fifteen arguments, each later one setting everything the earlier one does plus more. None of
 * them sets brand, brandName, cess, hSNCode, openingQty, overAllPcs, partNumber,
 * prodQtywisePriceList, singlePc, taxName, availableFrom, availableTo, bookingTypeName or
 * onePcsAvailable; these stay null unless the JSON supplies them or a setter runs.
 */
package com.example.retailapllication.bean.new_api;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Product record bound by SerializedName keys; the several constructors each fill a different subset of
 * fields and leave the rest null.
 */
public class ProductDetail implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * changing any field stops previously serialized copies from being read back.
     */
    @SerializedName("AvailableFrom")
    private String availableFrom;
    @SerializedName("AvailableTo")
    private String availableTo;
    @SerializedName("BookingTypeName")
    private String bookingTypeName;
    /**
     * A JSON value that is not a whole number here, such as "abc" or 1.5, fails the whole Gson
     * parse rather than leaving null.
     */
    @SerializedName("Brand")
    private Integer brand;
    @SerializedName("BrandName")
    private String brandName;
    @SerializedName("Cess")
    private Integer cess;
    /**
     * The field starts with a lowercase h, but the JSON key and the accessors use HSNCode. Gson
     * follows the annotation, so the field name itself can change without affecting decoding.
     */
    @SerializedName("HSNCode")
    private String hSNCode;
    @SerializedName("OnePcsAvailable")
    private String onePcsAvailable;
    @SerializedName("OpeningQty")
    private Double openingQty;
    @SerializedName("OverAllPcs")
    private Integer overAllPcs;
    @SerializedName("PartNumber")
    private String partNumber;
    /**
     * The element type is Object, so Gson with default settings turns each JSON object in the
     * array into a map and each number into a Double. No typed price record is built here.
     */
    @SerializedName("ProdQtywisePriceList")
    private List<Object> prodQtywisePriceList;
    @SerializedName("SinglePc")
    private String singlePc;
    /**
     * An Integer, unlike the String taxIdName. Unboxing it when the key was absent throws
     * NullPointerException.
     */
    @SerializedName("TaxName")
    private Integer taxName;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("UomName")
    private String uomName;
    @SerializedName("TaxId")
    private String taxId;
    /**
     * Each element is decoded as a ProdVariantDetail with its own stock rows, and the constructors
     * store the caller's list by reference.
     */
    @SerializedName("ProdVariantDetails")
    private List<ProdVariantDetail> prodVariantDetails;
    /**
     * A Double, so a value like 12.5 parses. It is null when absent, so arithmetic on it must
     * check first.
     */
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    @SerializedName("UniqueId")
    private String uniqueId;
    /**
     * Kept as raw text with no conversion here, like stockAvailable and onePcsAvailable, so any
     * check against it is a string comparison done by the caller.
     */
    @SerializedName("QtyBasedPrice")
    private String qtyBasedPrice;
    @SerializedName("StockAvailable")
    private String stockAvailable;
    @SerializedName("Rack")
    private Integer rack;
    @SerializedName("TaxIdName")
    private String taxIdName;
    @SerializedName("ProdLogo")
    private String prodLogo;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Set by both fifteen-argument constructors but at different positions: ninth in one and
     * fifteenth in the other.
     */
    @SerializedName("QRCode")
    private String qRCode;


    /**
     * Sets only the seven core values. uniqueId and all display and stock fields stay null.
     */
    public ProductDetail(String prodName, String prodId, Integer size, String uomName, String taxId, List<ProdVariantDetail> prodVariantDetails, Double taxPercentage) {
        this.prodName = prodName;
        this.prodId = prodId;
        this.size = size;
        this.uomName = uomName;
        this.taxId = taxId;
        this.prodVariantDetails = prodVariantDetails;
        this.taxPercentage = taxPercentage;
    }

    public String getActiveStatus()
    {
        return activeStatus;
    }

    public String getAvailableFrom()
    {
        return availableFrom;
    }

    public String getAvailableTo()
    {
        return availableTo;
    }

    public String getBookingTypeName()
    {
        return bookingTypeName;
    }

    public Integer getBrand()
    {
        return brand;
    }

    public String getBrandName()
    {
        return brandName;
    }

    public Integer getCess()
    {
        return cess;
    }

    public String getHSNCode()
    {
        return hSNCode;
    }

    public String getOnePcsAvailable()
    {
        return onePcsAvailable;
    }

    public Double getOpeningQty()
    {
        return openingQty;
    }

    public Integer getOverAllPcs()
    {
        return overAllPcs;
    }

    public String getPartNumber()
    {
        return partNumber;
    }

    public String getProdId()
    {
        return prodId;
    }

    public String getProdLogo()
    {
        return prodLogo;
    }

    public String getProdName()
    {
        return prodName;
    }

    public List<Object> getProdQtywisePriceList()
    {
        return prodQtywisePriceList;
    }

    public List<ProdVariantDetail> getProdVariantDetails()
    {
        return prodVariantDetails;
    }

    public String getQRCode()
    {
        return qRCode;
    }

    public String getQtyBasedPrice()
    {
        return qtyBasedPrice;
    }

    public Integer getRack()
    {
        return rack;
    }

    public String getSinglePc()
    {
        return singlePc;
    }

    public Integer getSize()
    {
        return size;
    }

    public String getStockAvailable()
    {
        return stockAvailable;
    }

    public String getTaxId()
    {
        return taxId;
    }

    public String getTaxIdName()
    {
        return taxIdName;
    }

    public Integer getTaxName()
    {
        return taxName;
    }

    public Double getTaxPercentage()
    {
        return taxPercentage;
    }

    public String getUniqueId()
    {
        return uniqueId;
    }

    public String getUomName()
    {
        return uomName;
    }

    /**
     * Gson writes fields directly and skips these setters, so they matter only when code adjusts
     * an object after decoding or construction.
     */
    public void setActiveStatus(String activeStatus)
    {
        this.activeStatus = activeStatus;
    }

    public void setAvailableFrom(String availableFrom)
    {
        this.availableFrom = availableFrom;
    }

    public void setAvailableTo(String availableTo)
    {
        this.availableTo = availableTo;
    }

    public void setBookingTypeName(String bookingTypeName)
    {
        this.bookingTypeName = bookingTypeName;
    }

    public void setBrand(Integer brand)
    {
        this.brand = brand;
    }

    public void setBrandName(String brandName)
    {
        this.brandName = brandName;
    }

    public void setCess(Integer cess)
    {
        this.cess = cess;
    }

    public void setHSNCode(String hSNCode)
    {
        this.hSNCode = hSNCode;
    }

    public void setOnePcsAvailable(String onePcsAvailable)
    {
        this.onePcsAvailable = onePcsAvailable;
    }

    public void setOpeningQty(Double openingQty)
    {
        this.openingQty = openingQty;
    }

    public void setOverAllPcs(Integer overAllPcs)
    {
        this.overAllPcs = overAllPcs;
    }

    public void setPartNumber(String partNumber)
    {
        this.partNumber = partNumber;
    }

    public void setProdId(String prodId)
    {
        this.prodId = prodId;
    }

    public void setProdLogo(String prodLogo)
    {
        this.prodLogo = prodLogo;
    }

    public void setProdName(String prodName)
    {
        this.prodName = prodName;
    }

    public void setProdQtywisePriceList(List<Object> prodQtywisePriceList)
    {
        this.prodQtywisePriceList = prodQtywisePriceList;
    }

    public void setProdVariantDetails(List<ProdVariantDetail> prodVariantDetails)
    {
        this.prodVariantDetails = prodVariantDetails;
    }

    public void setQRCode(String qRCode)
    {
        this.qRCode = qRCode;
    }

    public void setQtyBasedPrice(String qtyBasedPrice)
    {
        this.qtyBasedPrice = qtyBasedPrice;
    }

    public void setRack(Integer rack)
    {
        this.rack = rack;
    }

    public void setSinglePc(String singlePc)
    {
        this.singlePc = singlePc;
    }

    public void setSize(Integer size)
    {
        this.size = size;
    }

    public void setStockAvailable(String stockAvailable)
    {
        this.stockAvailable = stockAvailable;
    }

    public void setTaxId(String taxId)
    {
        this.taxId = taxId;
    }

    public void setTaxIdName(String taxIdName)
    {
        this.taxIdName = taxIdName;
    }

    public void setTaxName(Integer taxName)
    {
        this.taxName = taxName;
    }

    public void setTaxPercentage(Double taxPercentage)
    {
        this.taxPercentage = taxPercentage;
    }

    public void setUniqueId(String uniqueId)
    {
        this.uniqueId = uniqueId;
    }

    public void setUomName(String uomName)
    {
        this.uomName = uomName;
    }




   /**
    * Adds uniqueId to the seven-argument form and leaves the same other fields null.
    */
   public ProductDetail(String prodName, String prodId, Integer size, String uomName, String taxId, List<ProdVariantDetail> prodVariantDetails, Double taxPercentage, String uniqueId) {
        this.prodName = prodName;
        this.prodId = prodId;
        this.size = size;
        this.uomName = uomName;
        this.taxId = taxId;
        this.prodVariantDetails = prodVariantDetails;
        this.taxPercentage = taxPercentage;
        this.uniqueId = uniqueId;
    }

    /**
     * Takes the extra values in the order qRCode, taxIdName, stockAvailable, rack, qtyBasedPrice,
     * prodLogo, activeStatus. Having rack as the twelfth argument is what separates it from the
     * next overload.
     */
    public ProductDetail(String prodName, String prodId, Integer size, String uomName, String taxId, List<ProdVariantDetail> prodVariantDetails, Double taxPercentage, String uniqueId, String qRCode, String taxIdName, String stockAvailable, Integer rack, String qtyBasedPrice, String prodLogo, String activeStatus)
    {
        this.prodName = prodName;
        this.prodId = prodId;
        this.size = size;
        this.uomName = uomName;
        this.taxId = taxId;
        this.prodVariantDetails = prodVariantDetails;
        this.taxPercentage = taxPercentage;
        this.uniqueId = uniqueId;
        this.qRCode=qRCode;
        this.taxIdName=taxIdName;
        this.rack=rack;
        this.qtyBasedPrice=qtyBasedPrice;
        this.stockAvailable=stockAvailable;
        this.prodLogo=prodLogo;
        this.activeStatus=activeStatus;
    }

    /**
     * Sets the same fields as the overload above but in a different order: qtyBasedPrice,
     * stockAvailable, rack, taxIdName, prodLogo, activeStatus, qRCode. All but rack are Strings,
     * so the Integer's position picks the overload. For example, a call with rack eleventh lands
     * here, and its ninth argument fills qtyBasedPrice rather than qRCode, with no compile error
     * if the caller meant the other order.
     */
    public ProductDetail(String prodName, String prodId, Integer size, String uomName, String taxId, List<ProdVariantDetail> prodVariantDetails, Double taxPercentage, String uniqueId, String qtyBasedPrice, String stockAvailable, Integer rack, String taxIdName,String prodLogo ,String activeStatus,String qRCode) {
        this.prodName = prodName;
        this.prodId = prodId;
        this.size = size;
        this.uomName = uomName;
        this.taxId = taxId;
        this.prodVariantDetails = prodVariantDetails;
        this.taxPercentage = taxPercentage;
        this.uniqueId = uniqueId;
        this.qtyBasedPrice = qtyBasedPrice;
        this.stockAvailable = stockAvailable;
        this.rack = rack;
        this.taxIdName=taxIdName;
        this.prodLogo=prodLogo;
        this.activeStatus=activeStatus;
        this.qRCode=qRCode;
    }

}
