/*
 * Describes one quantity-based price offer for a product: offer id, name, amount, type and
 * validity range, product and category, size and unit, weekday list, usage limit and the FromQty
 * to ToQty band. Gson can fill it from JSON by the @SerializedName keys. App code can build it
 * through either of the two 19-argument constructors. The first accepts loosely typed product and
 * quantity values and converts them, and the second takes them already typed. An extra isChecked
 * flag holds a selection mark next to the offer data.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuantityWisePriceDetails {
    @SerializedName("OfferId")
    private Integer offerId;
    @SerializedName("OfferFrom")
    private String offerFrom;
    @SerializedName("OfferTo")
    private String offerTo;
    @SerializedName("OfferName")
    private String offerName;
    @SerializedName("OfferAmt")
    private Double offerAmt;
    @SerializedName("OfferType")
    private String offerType;
    @SerializedName("ProdCatName")
    private String prodCatName;
    @SerializedName("UniqueId")
    private Integer uniqueId;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("UOM")
    private Integer uom;
    @SerializedName("ProdCat")
    private Integer prodCat;
    /**
     * The weekday list is stored by reference, both by Gson and by the constructors, so a caller
     * that later changes the list it passed in changes this offer too.
     */
    @SerializedName("WeekWiseOffer")
    private List<String> weekWiseOffer;
    @SerializedName("LimitUsage")
    private Integer limitUsage;
    private boolean isChecked;

    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * FromQty and ToQty bound the quantity band as Double. For example, a band from 1 to 5 is
     * stored as 1.0 and 5.0, and nothing here checks that the lower value is not greater than the
     * upper one.
     */
    @SerializedName("FromQty")
    private Double fromQty;
    @SerializedName("ToQty")
    private Double toQty;

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Double getFromQty() {
        return fromQty;
    }

    public void setFromQty(Double fromQty) {
        this.fromQty = fromQty;
    }

    public Integer getLimitUsage() {
        return limitUsage;
    }

    public void setLimitUsage(Integer limitUsage) {
        this.limitUsage = limitUsage;
    }

    public Double getOfferAmt() {
        return offerAmt;
    }

    public void setOfferAmt(Double offerAmt) {
        this.offerAmt = offerAmt;
    }

    public String getOfferFrom() {
        return offerFrom;
    }

    public void setOfferFrom(String offerFrom) {
        this.offerFrom = offerFrom;
    }

    public Integer getOfferId() {
        return offerId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getOfferTo() {
        return offerTo;
    }

    public void setOfferTo(String offerTo) {
        this.offerTo = offerTo;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public Integer getProdCat() {
        return prodCat;
    }

    public void setProdCat(Integer prodCat) {
        this.prodCat = prodCat;
    }

    public String getProdCatName() {
        return prodCatName;
    }

    public void setProdCatName(String prodCatName) {
        this.prodCatName = prodCatName;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Double getToQty() {
        return toQty;
    }

    public void setToQty(Double toQty) {
        this.toQty = toQty;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Integer getUom() {
        return uom;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public List<String> getWeekWiseOffer() {
        return weekWiseOffer;
    }

    public void setWeekWiseOffer(List<String> weekWiseOffer) {
        this.weekWiseOffer = weekWiseOffer;
    }

    /**
     * The getter is isChecked and the setter setChecked, following the JavaBean form for a boolean
     * rather than repeating the field name.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Builds an offer from loosely typed input, converting it field by field. prodCat comes before
     * prodCatName here, the reverse of the field order. The first two quantity bounds are Strings
     * and the flag comes last. Overload resolution against the other constructor depends on these
     * positions: a call passing String bounds lands here.
     */
    public QuantityWisePriceDetails(Integer offerId,
                                    String offerFrom,
                                    String offerTo,
                                    String offerName,
                                    Double offerAmt,
                                    String offerType,
                                    Integer prodCat,
                                    String prodCatName,
                                    Integer uniqueId,
                                    Object prodId,
                                    Object prodName,
                                    Integer size,
                                    Integer uom,
                                    List<String> weekWiseOffer,
                                    Integer limitUsage,
                                    String activeStatus,
                                    String fromQty,
                                    String toQty,
                                    boolean isChecked) {
        this.offerId = offerId;
        this.offerFrom = offerFrom;
        this.offerTo = offerTo;
        this.offerName = offerName;
        this.offerAmt = offerAmt;
        this.offerType = offerType;
        this.prodCatName = prodCatName;
        this.uniqueId = uniqueId;
        // The casts accept a String or null. Any other runtime type, such as an Integer product
        // id, throws ClassCastException here before the object is built.
        this.prodId = (String) prodId;
        this.prodName = (String) prodName;
        this.size = size;
        this.uom = uom;
        this.prodCat = prodCat;
        this.weekWiseOffer = weekWiseOffer;
        this.limitUsage = limitUsage;
        this.isChecked = isChecked;
        this.activeStatus = activeStatus;
        // Double.valueOf trims surrounding spaces and parses the text, so " 2.5" gives 2.5 and
        // "10" gives 10.0. A null argument throws NullPointerException and non-numeric text throws
        // NumberFormatException, so no offer is created in either case.
        this.fromQty = Double.valueOf(fromQty);
        this.toQty = Double.valueOf(toQty);
    }

    /**
     * Builds an offer from already typed values and assigns them without conversion. The boolean
     * flag sits before the two Double bounds, and null bounds are accepted and kept as null.
     */
    public QuantityWisePriceDetails(Integer offerId,
                                    String offerFrom,
                                    String offerTo,
                                    String offerName,
                                    Double offerAmt,
                                    String offerType,
                                    Integer prodCat,
                                    String prodCatName,
                                    Integer uniqueId,
                                    String prodId,
                                    String prodName,
                                    Integer size,
                                    Integer uom,
                                    List<String> weekWiseOffer,
                                    Integer limitUsage,
                                    String activeStatus,
                                    boolean isChecked,
                                    Double fromQty,
                                    Double toQty) {
        this.offerId = offerId;
        this.offerFrom = offerFrom;
        this.offerTo = offerTo;
        this.offerName = offerName;
        this.offerAmt = offerAmt;
        this.offerType = offerType;
        this.prodCatName = prodCatName;
        this.uniqueId = uniqueId;
        this.prodId = prodId;
        this.prodName = prodName;
        this.size = size;
        this.uom = uom;
        this.prodCat = prodCat;
        this.weekWiseOffer = weekWiseOffer;
        this.limitUsage = limitUsage;
        this.isChecked = isChecked;
        this.activeStatus = activeStatus;
        this.fromQty = fromQty;
        this.toQty = toQty;
    }
}
