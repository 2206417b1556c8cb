/*
 * Holds one extra-charge row as a value object that Gson maps field by field to the capitalized
 * JSON key in each annotation. Rows come from the nine-argument constructor or from Gson, and are
 * then read and changed through plain getters and setters. Equality and hashing cover all nine
 * fields, so two rows with identical values count as one element in a set and as one key in a map.
 */
package com.example.retailapllication.bean;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class PostBookingExtraChargeDetail {

    /**
     * The amounts are boxed Doubles, so a key missing from the JSON leaves the field null, and
     * unboxing it in arithmetic throws NullPointerException.
     */
    @SerializedName(value = "SalesQty")
    private Double salesQty;
    @SerializedName(value = "Rate")
    private Double rate;
    @SerializedName(value = "TaxAmt")
    private Double taxAmt;
    @SerializedName(value = "TotalAmt")
    private Double totalAmt;
    @SerializedName(value = "ExtraChargeType")
    private String extraChargeType;
    @SerializedName(value = "ExtraChargeId")
    private String extraChargeId;
    @SerializedName(value = "InwardDtlId")
    private String inwardDtlId;
    @SerializedName(value = "ProdId")
    private String prodId;
    @SerializedName(value = "SalesId")
    private String salesId;

    /**
     * The arguments are positional: four Doubles, then five Strings. Swapping two arguments of the
     * same type still compiles and stores each value under the wrong key. totalAmt is kept as
     * given and is not computed from salesQty, rate or taxAmt.
     */
    public PostBookingExtraChargeDetail(Double salesQty, Double rate, Double taxAmt, Double totalAmt, String extraChargeType,
                                        String extraChargeId, String inwardDtlId, String prodId, String salesId) {
        this.salesQty = salesQty;
        this.rate = rate;
        this.taxAmt = taxAmt;
        this.totalAmt = totalAmt;
        this.extraChargeType = extraChargeType;
        this.extraChargeId = extraChargeId;
        this.inwardDtlId = inwardDtlId;
        this.prodId = prodId;
        this.salesId = salesId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing with getClass rather than instanceof means a subclass instance never equals an
        // instance of this class.
        if (obj == null || getClass() != obj.getClass())
            return false;
        // Amounts compare with Double.equals, so a rate of 0.0 and a rate of -0.0 make two rows
        // unequal, while two NaN rates count as equal.
        PostBookingExtraChargeDetail that = (PostBookingExtraChargeDetail) obj;
        // hashCode is overridden alongside this equals over the same nine fields, so two equal
        // details land in the same bucket of a HashSet or HashMap.
        return Objects.equals(salesId, that.salesId) && Objects.equals(prodId, that.prodId) &&
                Objects.equals(inwardDtlId, that.inwardDtlId) && Objects.equals(salesQty, that.salesQty)
                && Objects.equals(rate, that.rate) && Objects.equals(totalAmt, that.totalAmt)
                && Objects.equals(taxAmt, that.taxAmt) && Objects.equals(extraChargeId, that.extraChargeId)
                && Objects.equals(extraChargeType, that.extraChargeType);
    }

    @Override
    public int hashCode() {
        // Objects.hash passes the nine values to Arrays.hashCode and counts each null as 0. Every
        // setter changes one of these values, so a row changed while it sits in a HashSet, or
        // serves as a HashMap key, stays filed under its old hash.
        return Objects.hash(salesId, prodId, inwardDtlId, salesQty, rate, totalAmt, taxAmt,
                extraChargeId, extraChargeType);
    }

    public String getExtraChargeId() {
        return extraChargeId;
    }

    public String getExtraChargeType() {
        return extraChargeType;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public String getProdId() {
        return prodId;
    }

    public Double getRate() {
        return rate;
    }

    public String getSalesId() {
        return salesId;
    }

    public Double getSalesQty() {
        return salesQty;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public void setExtraChargeId(String extraChargeId) {
        this.extraChargeId = extraChargeId;
    }

    public void setExtraChargeType(String extraChargeType) {
        this.extraChargeType = extraChargeType;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSalesQty(Double salesQty) {
        this.salesQty = salesQty;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

}
