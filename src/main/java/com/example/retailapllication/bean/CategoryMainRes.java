/*
 * Holds one product category entry that Gson fills from the annotated keys and serves as the
 * element type of the data list in CategoryMainGet. The accessors only read and write the fields.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class CategoryMainRes {

    /**
     * AppId, BranchId, CompId and ProdCat are boxed Integers that stay null when a key is absent.
     */
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    /**
     * ProdCat and ProdCatName are bound from separate keys and are not checked against each other.
     */
    @SerializedName("ProdCat")
    private Integer prodCat;
    @SerializedName("ProdCatName")
    private  String prodCatName;
    /**
     * SmallIcon is kept as the string received, and nothing here loads or checks it.
     */
    @SerializedName("SmallIcon")
    private String smallIcon;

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

    public String getProdCatName() {
        return prodCatName;
    }

    public String getSmallIcon() {
        return smallIcon;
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

    public void setProdCatName(String prodCatName) {
        this.prodCatName = prodCatName;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }
}
