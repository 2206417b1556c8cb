/*
 * Holds one offer record with its product category, product ids and a quantity range; unlike the
 * other beans here, its fields carry no @SerializedName keys. Four constructors each fill a
 * different subset of the fields. Anything a constructor skips stays null, or false for checked,
 * until a setter assigns it. There is no no-argument constructor, so every instance starts from
 * one of these four.
 */
package com.example.retailapllication.bean;

public class ItemWiseTemplate {

    private Integer offerId;
    private String offerFrom;
    private String offerTo;
    private String offerName;
    private Double offerAmt;
    private String offerType;
    private Integer prodCat;
    private String prodCatName;
    /**
     * fromQty and toqty are Strings, so any numeric range check on them needs parsing by the
     * caller; only the ten- and fourteen-argument constructors or their setters set them.
     */
    private String fromQty;
    private String toqty;
    private String productnames;
    private String prodId;
    private String cancelAvailable;

    /**
     * checked is a primitive, so it starts false, and only the twelve- and fourteen-argument
     * constructors or setChecked change it.
     */
    private boolean checked;

    /**
     * The eight-argument constructor sets only the core offer and category fields, leaving
     * productnames, prodId, cancelAvailable, fromQty and toqty null and checked false.
     */
    public ItemWiseTemplate(Integer offerId, String offerFrom, String offerTo,
                            String offerName, Double offerAmt, String offerType,
                            Integer prodCat, String prodCatName) {
        this.offerId = offerId;
        this.offerFrom = offerFrom;
        this.offerTo = offerTo;
        this.offerName = offerName;
        this.offerAmt = offerAmt;
        this.offerType = offerType;
        this.prodCat = prodCat;
        this.prodCatName = prodCatName;
    }

    public String getCancelAvailable() {
        return cancelAvailable;
    }

    public String getFromQty() {
        return fromQty;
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

    public Integer getProdCat() {
        return prodCat;
    }

    public String getProdCatName() {
        return prodCatName;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProductnames() {
        return productnames;
    }

    public String getToqty() {
        return toqty;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCancelAvailable(String cancelAvailable) {
        this.cancelAvailable = cancelAvailable;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFromQty(String fromQty) {
        this.fromQty = fromQty;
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

    public void setProdCat(Integer prodCat) {
        this.prodCat = prodCat;
    }

    public void setProdCatName(String prodCatName) {
        this.prodCatName = prodCatName;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProductnames(String productnames) {
        this.productnames = productnames;
    }

    public void setToqty(String toqty) {
        this.toqty = toqty;
    }

    /**
     * toString lists only the eight fields the shortest constructor sets, so productnames, prodId,
     * cancelAvailable, checked and the quantity range never appear in its output.
     */
    @Override
    public String toString() {
        return "ItemWiseTemplate{" +
                "offerId=" + offerId +
                ", offerFrom='" + offerFrom + '\'' +
                ", offerTo='" + offerTo + '\'' +
                ", offerName='" + offerName + '\'' +
                ", offerAmt=" + offerAmt +
                ", offerType='" + offerType + '\'' +
                ", prodCat=" + prodCat +
                ", prodCatName='" + prodCatName + '\'' +
                '}';
    }
    /**
     * This parameter order puts productnames, prodId and cancelAvailable before prodCat. These
     * neighbouring String parameters compile in any order, so passing them swapped silently stores
     * values in the wrong fields.
     */
    public ItemWiseTemplate(Integer offerId, String offerFrom, String offerTo, String offerName, Double offerAmt, String offerType, String productnames, String prodId,
                            String cancelAvailable,Integer prodCat, String prodCatName, boolean checked) {
        this.offerId = offerId;
        this.offerFrom = offerFrom;
        this.offerTo = offerTo;
        this.offerName = offerName;
        this.offerAmt = offerAmt;
        this.offerType = offerType;
        this.productnames = productnames;
        this.prodId = prodId;
        this.cancelAvailable = cancelAvailable;
        this.prodCat = prodCat;
        this.prodCatName = prodCatName;
        this.checked = checked;
    }
    /**
     * Takes the same first eight parameters as the shortest constructor, plus fromQty and toqty;
     * productnames, prodId and cancelAvailable stay null.
     */
    public ItemWiseTemplate(Integer offerId, String offerFrom, String offerTo,
                            String offerName, Double offerAmt, String offerType,
                            Integer prodCat, String prodCatName, String fromQty, String toqty) {
        this.offerId = offerId;
        this.offerFrom = offerFrom;
        this.offerTo = offerTo;
        this.offerName = offerName;
        this.offerAmt = offerAmt;
        this.offerType = offerType;
        this.prodCat = prodCat;
        this.prodCatName = prodCatName;
        this.fromQty = fromQty;
        this.toqty   = toqty;
    }

    /**
     * Sets every field, taking the twelve-argument order followed by fromQty and toqty, so a call
     * written for the twelve-argument form is extended by appending the two range strings.
     */
    public ItemWiseTemplate(Integer offerId, String offerFrom, String offerTo, String offerName, Double offerAmt, String offerType, String productnames, String prodId, String cancelAvailable, Integer prodCat, String prodCatName, boolean checked, String fromQty, String toqty) {
        this.offerId = offerId;
        this.offerFrom = offerFrom;
        this.offerTo = offerTo;
        this.offerName = offerName;
        this.offerAmt = offerAmt;
        this.offerType = offerType;
        this.productnames = productnames;
        this.prodId = prodId;
        this.cancelAvailable = cancelAvailable;
        this.prodCat = prodCat;
        this.prodCatName = prodCatName;
        this.checked = checked;
        this.fromQty = fromQty;
        this.toqty = toqty;
    }
}
