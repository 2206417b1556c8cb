/*
 * Maps one item of SubCategoryMainGet's data list into six exact-named fields, five Integer ids
 * and one text name, with plain accessors. The Integer fields make Gson fail the parse on
 * fractional or non-numeric values, while missing keys just leave fields null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class SubCategoryMainRes {
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("ProdCat")
    private Integer prodCat;
    /**
     * ProdSubCat holds the numeric id and ProdSubCatName the text; an item lacking ProdSubCatName
     * still parses, leaving only the name null.
     */
    @SerializedName("ProdSubCat")
    private Integer prodSubCat;
    @SerializedName("ProdSubCatName")
    private String prodSubCatName;

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public Integer getProdCat() {
        return prodCat;
    }

    public Integer getProdSubCat() {
        return prodSubCat;
    }

    public String getProdSubCatName() {
        return prodSubCatName;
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

    public void setProdCat(Integer prodCat) {
        this.prodCat = prodCat;
    }

    public void setProdSubCat(Integer prodSubCat) {
        this.prodSubCat = prodSubCat;
    }

    public void setProdSubCatName(String prodSubCatName) {
        this.prodSubCatName = prodSubCatName;
    }
}
