package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * Product category entry; the JSON key "ProdCat" carries the category id.
 */
public class CategoryMainRes {

    @YRKXK("AppId")
    private Integer appId;
    @YRKXK("BranchId")
    private Integer branchId;
    @YRKXK("CompId")
    private Integer compId;
    /**
     * Boxed Integer, so a missing category id is null.
     */
    @YRKXK("ProdCat")
    private Integer prodCat;
    @YRKXK("ProdCatName")
    private  String prodCatName;
    /**
     * Stored as the raw string sent; nothing here checks its form.
     */
    @YRKXK("SmallIcon")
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
