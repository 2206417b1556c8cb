/*
 * Flat form of an offer, decoded by Gson from each element of OfferMainGet's data array. The app,
 * branch and company ids sit on the same object as the offer fields, rather than in a wrapping
 * group as in OfferMainResnew. Annotated fields take the PascalCase keys, while fromqty and toqty
 * carry no annotation. Getters and setters store and return values as given, so any validation is
 * left to callers.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OfferMainRes {

    /**
     * ActiveStatus is kept as text, and nothing here interprets its value.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * The ids are Integer wrappers. An absent key leaves them null, and unboxing a null id into an
     * int throws NullPointerException.
     */
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("LimitUsage")
    private Integer limitUsage;
    /**
     * Object-typed fields hold whatever Gson builds for the JSON value: a String, a Double for any
     * number, a Boolean, a List, a Map, or null. A MinQty of 5 reads back as Double 5.0, so test
     * with instanceof before casting.
     */
    @SerializedName("MinPurchase")
    private Object minPurchase;
    @SerializedName("MinQty")
    private Object minQty;
    @SerializedName("ProdCat")
    private Object prodCat;
    @SerializedName("ProdCatName")
    private Object prodCatName;
    @SerializedName("ProdId")
    private Object prodId;
    @SerializedName("ProdName")
    private Object prodName;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("UniqueId")
    private Integer uniqueId;
    @SerializedName("UOM")
    private Integer uom;
    /**
     * The list is stored and handed out by reference, so changes to the returned list show up in
     * this object.
     */
    @SerializedName("WeekWiseOffer")
    private List<String> weekWiseOffer;
    @SerializedName("OfferId")
    private Integer offerId;
    @SerializedName("OfferFrom")
    private String offerFrom;
    @SerializedName("OfferTo")
    private String offerTo;
    @SerializedName("OfferName")
    private String offerName;
    /**
     * A JSON 10 becomes 10.0 here, and a missing key gives null.
     */
    @SerializedName("OfferAmt")
    private Double offerAmt;
    @SerializedName("OfferType")
    private String offerType;
    /**
     * Package-private and unannotated, so Gson maps this field under the exact key fromqty. It
     * holds the value as text: a JSON number 3 arrives as "3", and callers must parse it before
     * any numeric comparison.
     */
    String fromqty;
    String toqty;

    /**
     * Sets only the six offer fields plus fromqty and toqty. The ids, status, limits, product and
     * week-list fields stay null until a setter fills them, so getAppId() on a fresh instance
     * returns null. Because this constructor is declared, Java generates no no-argument
     * constructor.
     */
    public OfferMainRes(Integer offerId, String offerFrom, String offerTo, String offerName, Double offerAmt, String offerType, String fromqty, String toqty) {
        this.offerId = offerId;
        this.offerFrom = offerFrom;
        this.offerTo = offerTo;
        this.offerName = offerName;
        this.offerAmt = offerAmt;
        this.offerType = offerType;
        this.fromqty = fromqty;
        this.toqty = toqty;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getFromqty() {
        return fromqty;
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

    public String getToqty() {
        return toqty;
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

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setFromqty(String fromqty) {
        this.fromqty = fromqty;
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

    public void setToqty(String toqty) {
        this.toqty = toqty;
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
