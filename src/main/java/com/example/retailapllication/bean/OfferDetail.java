/*
 * Holds one offer as Gson decodes it from a JSON object, with each annotated field filled from the
 * PascalCase key named in its @SerializedName. The unannotated checkedvalue flag sits alongside
 * those fields. Getters and setters store and return values exactly as given, with no checks or
 * conversion. OfferMainResnew holds lists of these objects, and the all-fields constructor can
 * also build them.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OfferDetail {

    /**
     * Gson matches keys case-sensitively, so the JSON must spell OfferId exactly. An absent key
     * leaves this wrapper field null rather than zero.
     */
    @SerializedName("OfferId")
    private Integer offerId;
    /**
     * OfferFrom and OfferTo stay as the raw JSON text. Nothing here parses or compares them, so
     * callers must check any ordering.
     */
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
    /**
     * These Object fields take whatever Gson builds for the JSON value: a String, a Double for any
     * number, a Boolean, a List, a Map, or null. A ProdCat of 7 comes back as Double 7.0, and
     * casting it to Integer throws ClassCastException, so test with instanceof first.
     */
    @SerializedName("ProdCat")
    private Object prodCat;
    @SerializedName("ProdCatName")
    private Object prodCatName;
    @SerializedName("UniqueId")
    private Integer uniqueId;
    @SerializedName("ProdId")
    private Object prodId;
    @SerializedName("ProdName")
    private Object prodName;
    /**
     * Size and UOM are Integer, so a fractional JSON value such as 2.5 makes Gson throw and fail
     * the whole parse instead of rounding.
     */
    @SerializedName("Size")
    private Integer size;
    @SerializedName("UOM")
    private Integer uom;
    /**
     * The list is stored and returned by reference. Adding to the list from getWeekWiseOffer()
     * changes this offer, and a list passed to the setter stays shared with the caller.
     */
    @SerializedName("WeekWiseOffer")
    private List<String> weekWiseOffer;

    @SerializedName("LimitUsage")
    private Integer limitUsage;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("MinQty")
    private Object minQty;
    @SerializedName("MinPurchase")
    private Object minPurchase;

    private boolean checkedvalue;

    /**
     * Assigns every field without checks. The Boolean checkedvalue argument is unboxed into the
     * primitive field, so passing null throws NullPointerException.
     */
    public OfferDetail(Integer offerId, String offerFrom, String offerTo, String offerName, Double offerAmt, String offerType, Object prodCat, Object prodCatName, Integer uniqueId, Object prodId, Object prodName, Integer size, Integer uom, List<String> weekWiseOffer, Integer limitUsage, String activeStatus, Object minQty, Object minPurchase, Boolean checkedvalue) {
        this.offerId = offerId;
        this.offerFrom = offerFrom;
        this.offerTo = offerTo;
        this.offerName = offerName;
        this.offerAmt = offerAmt;
        this.offerType = offerType;
        this.prodCat = prodCat;
        this.prodCatName = prodCatName;
        this.uniqueId = uniqueId;
        this.prodId = prodId;
        this.prodName = prodName;
        this.size = size;
        this.uom = uom;
        this.weekWiseOffer = weekWiseOffer;
        this.limitUsage = limitUsage;
        this.activeStatus = activeStatus;
        this.minQty = minQty;
        this.minPurchase = minPurchase;
        this.checkedvalue = checkedvalue;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getLimitUsage() {
        return limitUsage;
    }

    public Object getMinPurchase() {
        return minPurchase;
    }

    public Object getMinQty() {
        return minQty;
    }

    public Double getOfferAmt() {
        return offerAmt;
    }

    public String getOfferFrom() {
        return offerFrom;
    }

    public Integer getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferTo() {
        return offerTo;
    }

    public String getOfferType() {
        return offerType;
    }

    public Object getProdCat() {
        return prodCat;
    }

    public Object getProdCatName() {
        return prodCatName;
    }

    public Object getProdId() {
        return prodId;
    }

    public Object getProdName() {
        return prodName;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public Integer getUom() {
        return uom;
    }

    public List<String> getWeekWiseOffer() {
        return weekWiseOffer;
    }

    public boolean isCheckedvalue() {
        return checkedvalue;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setCheckedvalue(boolean checkedvalue) {
        this.checkedvalue = checkedvalue;
    }

    public void setLimitUsage(Integer limitUsage) {
        this.limitUsage = limitUsage;
    }

    public void setMinPurchase(Object minPurchase) {
        this.minPurchase = minPurchase;
    }

    public void setMinQty(Object minQty) {
        this.minQty = minQty;
    }

    public void setOfferAmt(Double offerAmt) {
        this.offerAmt = offerAmt;
    }

    public void setOfferFrom(String offerFrom) {
        this.offerFrom = offerFrom;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOfferTo(String offerTo) {
        this.offerTo = offerTo;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setProdCat(Object prodCat) {
        this.prodCat = prodCat;
    }

    public void setProdCatName(Object prodCatName) {
        this.prodCatName = prodCatName;
    }

    public void setProdId(Object prodId) {
        this.prodId = prodId;
    }

    public void setProdName(Object prodName) {
        this.prodName = prodName;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }

    public void setWeekWiseOffer(List<String> weekWiseOffer) {
        this.weekWiseOffer = weekWiseOffer;
    }
}
