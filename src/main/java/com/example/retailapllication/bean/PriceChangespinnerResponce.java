/*
 * Describes one product in a price-change response decoded by Gson: ids, name, size and unit of
 * measure are flat values, and the product's stock batches are a nested list of
 * PriceChangestockspinner entries. Every field is boxed or a reference, so an absent key leaves
 * null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PriceChangespinnerResponce {

    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("Size")
    private Integer size;
    /**
     * StockAvailable is text, not a number or boolean, so any comparison or parsing of it happens
     * outside this class.
     */
    @SerializedName("StockAvailable")
    private String stockAvailable;
    /**
     * This key starts lowercase, unlike the rest; Gson matches it exactly, so a differently cased
     * key leaves the list null.
     */
    @SerializedName("stockDetails")
    private List<PriceChangestockspinner> stockDetails;
    @SerializedName("UOMName")
    private String uOMName;
    /**
     * UOM and UOMName arrive as separate keys, and nothing here keeps the code and its name in
     * step.
     */
    @SerializedName("UOM")
    private Integer uom;

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public Integer getSize() {
        return size;
    }

    public String getStockAvailable() {
        return stockAvailable;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this product's batches.
     */
    public List<PriceChangestockspinner> getStockDetails() {
        return stockDetails;
    }

    public String getUOMName() {
        return uOMName;
    }

    public Integer getUom() {
        return uom;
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

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStockAvailable(String stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public void setStockDetails(List<PriceChangestockspinner> stockDetails) {
        this.stockDetails = stockDetails;
    }

    public void setUOMName(String uOMName) {
        this.uOMName = uOMName;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }
}
