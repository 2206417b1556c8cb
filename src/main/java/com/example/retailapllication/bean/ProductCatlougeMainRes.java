/*
 * Holds one catalogue entry as Gson binds it: shared ids such as brand, prodCat, prodSubCat and
 * prodType sit here, and the individual products come as a nested ProductDetailCatlouge list. Data
 * reaches this class through ProductCatlougeMainGet.getData() and goes on to getProductDetail().
 * No field is derived from another, so overAllQty holds whatever the JSON sends, not a sum
 * computed from the details.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductCatlougeMainRes {

    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    /**
     * Integer here but Object in ProductCardMainRes, so a fractional or non-numeric Brand value
     * makes parsing fail only in this class.
     */
    @SerializedName("Brand")
    private Integer brand;
    @SerializedName("BrandName")
    private String brandName;
    @SerializedName("CompId")
    private Integer compId;
    /**
     * Raw text; this class does not interpret it.
     */
    @SerializedName("OverAllExpStatus")
    private String overAllExpStatus;
    /**
     * Double, so totals such as 2.5 load intact; ProductCardMainRes binds the same key as Integer.
     */
    @SerializedName("OverAllQty")
    private Double overAllQty;
    @SerializedName("ProdCat")
    private Integer prodCat;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("ProdSubCat")
    private Integer prodSubCat;
    @SerializedName("ProdType")
    private Integer prodType;
    /**
     * Null when the key is missing; getProductDetail() hands back this same list, so any edit a
     * caller makes changes this entry.
     */
    @SerializedName("ProductDetail")
    private List<ProductDetailCatlouge> productDetail;
    @SerializedName("Type")
    private String type;

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getOverAllExpStatus() {
        return overAllExpStatus;
    }

    public Double getOverAllQty() {
        return overAllQty;
    }

    public Integer getProdCat() {
        return prodCat;
    }

    public String getProdName() {
        return prodName;
    }

    public Integer getProdSubCat() {
        return prodSubCat;
    }

    public Integer getProdType() {
        return prodType;
    }

    public List<ProductDetailCatlouge> getProductDetail() {
        return productDetail;
    }

    public String getType() {
        return type;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setBrand(Integer brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setOverAllExpStatus(String overAllExpStatus) {
        this.overAllExpStatus = overAllExpStatus;
    }

    public void setOverAllQty(Double overAllQty) {
        this.overAllQty = overAllQty;
    }

    public void setProdCat(Integer prodCat) {
        this.prodCat = prodCat;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProdSubCat(Integer prodSubCat) {
        this.prodSubCat = prodSubCat;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public void setProductDetail(List<ProductDetailCatlouge> productDetail) {
        this.productDetail = productDetail;
    }

    public void setType(String type) {
        this.type = type;
    }
}
