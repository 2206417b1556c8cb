package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * One product entry for price-change selection, carrying its stock batches in stockDetails.
 */
public class PriceChangespinnerResponce {

    @YRKXK("AppId")
    private Integer appId;
    @YRKXK("BranchId")
    private Integer branchId;
    @YRKXK("CompId")
    private Integer compId;
    @YRKXK("ProdId")
    private String prodId;
    @YRKXK("ProdName")
    private String prodName;
    /**
     * Boxed Integer, so a missing value is null rather than 0.
     */
    @YRKXK("Size")
    private Integer size;
    @YRKXK("StockAvailable")
    private String stockAvailable;
    /**
     * Lowercase key, unlike the other PascalCase keys in this class; keep the annotation string
     * exactly as written. The list can be null.
     */
    @YRKXK("stockDetails")
    private List<PriceChangestockspinner> stockDetails;
    /**
     * The field is uOMName and its accessors are getUOMName/setUOMName. The annotation string is
     * what fixes its key.
     */
    @YRKXK("UOMName")
    private String uOMName;
    @YRKXK("UOM")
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

    public List<PriceChangestockspinner> getStockDetails() {
        // Returns the stored list itself, so changes made through it also appear in this object.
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
