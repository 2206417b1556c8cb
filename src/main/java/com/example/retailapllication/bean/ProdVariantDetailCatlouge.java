/*
 * Groups one product variant's overall quantity and expiry status with its per-stock entries,
 * which are held as a list of StockDetailCatlouge under StockDetails. The list is stored and
 * returned by reference, so edits made through getStockDetails change this bean.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProdVariantDetailCatlouge {
    @SerializedName("OverAllExpStatus")
    private String overAllExpStatus;
    /**
     * Stored as read. Nothing here totals the StockDetails entries, so this figure and their sum
     * can differ.
     */
    @SerializedName("OverAllQty")
    private Double overAllQty;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdVariantName")
    private String prodVariantName;
    /**
     * Null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("StockDetails")
    private List<StockDetailCatlouge> stockDetails;

    public String getOverAllExpStatus() {
        return overAllExpStatus;
    }

    public Double getOverAllQty() {
        return overAllQty;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdVariantName() {
        return prodVariantName;
    }

    public List<StockDetailCatlouge> getStockDetails() {
        return stockDetails;
    }

    public void setOverAllExpStatus(String overAllExpStatus) {
        this.overAllExpStatus = overAllExpStatus;
    }

    public void setOverAllQty(Double overAllQty) {
        this.overAllQty = overAllQty;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdVariantName(String prodVariantName) {
        this.prodVariantName = prodVariantName;
    }

    public void setStockDetails(List<StockDetailCatlouge> stockDetails) {
        this.stockDetails = stockDetails;
    }
}
