/*
 * Holds one row of quantity-range pricing for a product, bound by Gson to the keys shown: a
 * FromQty to ToQty band, the SellPrice for it, and the QtyId and RateId identifiers. The accessors
 * only store and return the values, so nothing here checks that FromQty does not exceed ToQty.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ProdQtywisePriceCatlouge {
    @SerializedName("FromQty")
    private Double fromQty;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("QtyId")
    private String qtyId;
    @SerializedName("RateId")
    private Integer rateId;
    @SerializedName("SellPrice")
    private Double sellPrice;
    /**
     * Boxed like the other fields, so an absent key leaves null, and unboxing that null throws.
     */
    @SerializedName("ToQty")
    private Double toQty;

    public Double getFromQty() {
        return fromQty;
    }

    public String getProdId() {
        return prodId;
    }

    public String getQtyId() {
        return qtyId;
    }

    public Integer getRateId() {
        return rateId;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public Double getToQty() {
        return toQty;
    }

    public void setFromQty(Double fromQty) {
        this.fromQty = fromQty;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setQtyId(String qtyId) {
        this.qtyId = qtyId;
    }

    public void setRateId(Integer rateId) {
        this.rateId = rateId;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setToQty(Double toQty) {
        this.toQty = toQty;
    }
}
