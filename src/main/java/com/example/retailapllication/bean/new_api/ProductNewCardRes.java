/*
 * Holds one product entry read from JSON by Gson: each annotated field takes the value of the
 * capitalized key named in its annotation, and totalamount is matched by its own field name. The
 * nested productDetail list carries the per-item details. The two constructors set only the name,
 * the overall quantity, the detail list and optionally the counter name, leaving every other field
 * null. Equality and hashing depend on prodId alone, so collections treat entries with the same
 * product id as one.
 */
package com.example.retailapllication.bean.new_api;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Java serialization also writes brand, prodCatName and productDetail, so whatever they hold must
 * be serializable too, or writing throws NotSerializableException.
 */
public class ProductNewCardRes implements Serializable {
    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("BranchId")
    private Integer branchId;

    /**
     * Typed as Object, so Gson stores a JSON string as a String, any number as a Double, an array
     * as a List and an object as a Map; check the runtime type before casting.
     */
    @SerializedName("Brand")
    private Object brand;

    @SerializedName("BrandName")
    private String brandName;

    @SerializedName("CompId")
    private Integer compId;

    @SerializedName("OnePcsAvailable")
    private String onePcsAvailable;

    @SerializedName("OrderQty")
    private Double orderQty;

    @SerializedName("OverAllExpStatus")
    private String overAllExpStatus;

    @SerializedName("OverAllPcs")
    private Integer overAllPcs;

    @SerializedName("ProdCat")
    private Integer prodCat;

    @SerializedName("ProdCatName")
    private Object prodCatName;

    @SerializedName("ProdId")
    private String prodId;

    @SerializedName("ProdName")
    private String prodName;

    @SerializedName("ProdSubCat")
    private Integer prodSubCat;

    @SerializedName("ProdType")
    private Integer prodType;

    @SerializedName("OverAllQty")
    private Double overAllQty;

    @SerializedName("ProductDetail")
    private List<ProductDetail> productDetail;

    @SerializedName("Type")
    private String type;

    /**
     * Has no SerializedName, so Gson uses the key "totalamount" unless the Gson instance sets a
     * naming policy. Because it is public, code can also write it directly, bypassing
     * setTotalamount.
     */
    public Integer totalamount;

    @SerializedName("CounterName")
    private String counterName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductNewCardRes that = (ProductNewCardRes) o;

        // Use prodId for comparison
        return getProdId() != null && getProdId().equals(that.getProdId());
    }

    /**
     * Hashes prodId alone and uses 0 when it is null, which matches equals. If prodId changes
     * after the object is stored in a HashSet or used as a HashMap key, it stays filed under the
     * old hash and later lookups miss it.
     */
    @Override
    public int hashCode() {
        return getProdId() != null ? getProdId().hashCode() : 0;
    }

    /**
     * Leaves prodId null, so an entry built here equals only itself until setProdId is called.
     */
    public ProductNewCardRes(String prodName, Double overAllQty, List<ProductDetail> productDetail) {
        this.prodName = prodName;
        this.overAllQty = overAllQty;
        this.productDetail = productDetail;

    }

    /**
     * Like the three-argument constructor plus counterName; prodId likewise stays null.
     */
    public ProductNewCardRes(String prodName, Double overAllQty, List<ProductDetail> productDetail, String counterName) {
        this.prodName = prodName;
        this.overAllQty = overAllQty;
        this.productDetail = productDetail;
        this.counterName = counterName;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Object getBrand() {
        return brand;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getOnePcsAvailable() {
        return onePcsAvailable;
    }

    public void setOnePcsAvailable(String onePcsAvailable) {
        this.onePcsAvailable = onePcsAvailable;
    }

    public Double getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(Double orderQty) {
        this.orderQty = orderQty;
    }

    public String getOverAllExpStatus() {
        return overAllExpStatus;
    }

    public void setOverAllExpStatus(String overAllExpStatus) {
        this.overAllExpStatus = overAllExpStatus;
    }

    public Integer getOverAllPcs() {
        return overAllPcs;
    }

    public void setOverAllPcs(Integer overAllPcs) {
        this.overAllPcs = overAllPcs;
    }

    public Integer getProdCat() {
        return prodCat;
    }

    public void setProdCat(Integer prodCat) {
        this.prodCat = prodCat;
    }

    public Object getProdCatName() {
        return prodCatName;
    }

    public void setProdCatName(Object prodCatName) {
        this.prodCatName = prodCatName;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public Integer getProdSubCat() {
        return prodSubCat;
    }

    public void setProdSubCat(Integer prodSubCat) {
        this.prodSubCat = prodSubCat;
    }

    public Integer getProdType() {
        return prodType;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public Double getOverAllQty() {
        return overAllQty;
    }

    public void setOverAllQty(Double overAllQty) {
        this.overAllQty = overAllQty;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ProductDetail> getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(List<ProductDetail> productDetail) {
        this.productDetail = productDetail;
    }

    public Integer getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(Integer totalamount) {
        this.totalamount = totalamount;
    }

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

}
