/*
 * A row holder for list screens with no JSON mapping. Each constructor fills one group of fields
 * for one use: extra charge lines with price, qty and tax; product groups with details and counts;
 * a product card with a quantity; an update flag with a remaining quantity; or a product id with a
 * detail string. Fields outside the chosen group keep Java defaults (null for references and
 * wrappers, false and 0.0 for primitives). A getter from another group therefore returns null, and
 * unboxing that value throws. Nothing here computes totals or keeps the groups in step.
 */
package com.example.retailapllication.bean;

import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import java.util.List;

public class TemplateSummaryData {

    private String uniqueId;
    private String extraChargeType;
    private String activeStatus;
    private Integer price;
    private Integer qty;
    private String taxId;
    private String taxIdName;
    private Integer taxPercentage;
    private Integer totalAmt;
    /**
     * Set by the ten-argument constructor and setChecked. It is a separate flag from checkbox,
     * which the product-list constructors set, so the two can disagree.
     */
    private boolean isChecked;
    private String selectedextracharge;
    private String prodName;
    private String brandName;
    private List<ProductDetail> productDetail;
    private String onePcsAvailable;
    private Integer count;
    private String flowCheck;
    private String prodId;


    private boolean checkbox;
    /**
     * Public, with no accessors, and set only by the (boolean, double) constructor or by direct
     * writes. It is a double, unlike the Integer quantity fields, so it can hold a fractional
     * remaining amount.
     */
    public double remainingQuantity;
    public boolean isUpdated;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getCount() {
        return count;
    }

    public String getExtraChargeType() {
        return extraChargeType;
    }

    public String getFlowCheck() {
        return flowCheck;
    }

    public String getOnePcsAvailable() {
        return onePcsAvailable;
    }

    public Integer getPrice() {
        return price;
    }

    public String getProdName() {
        return prodName;
    }

    public List<ProductDetail> getProductDetail() {
        return productDetail;
    }

    public Integer getQty() {
        return qty;
    }

    public String getSelectedextracharge() {
        return selectedextracharge;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxIdName() {
        return taxIdName;
    }

    public Integer getTaxPercentage() {
        return taxPercentage;
    }

    public Integer getTotalAmt() {
        return totalAmt;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setExtraChargeType(String extraChargeType) {
        this.extraChargeType = extraChargeType;
    }

    public void setFlowCheck(String flowCheck) {
        this.flowCheck = flowCheck;
    }

    public void setOnePcsAvailable(String onePcsAvailable) {
        this.onePcsAvailable = onePcsAvailable;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProductDetail(List<ProductDetail> productDetail) {
        this.productDetail = productDetail;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setSelectedextracharge(String selectedextracharge) {
        this.selectedextracharge = selectedextracharge;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxIdName(String taxIdName) {
        this.taxIdName = taxIdName;
    }

    public void setTaxPercentage(Integer taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setTotalAmt(Integer totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * prodDetail is declared further down the class; it is used only by these accessors, the
     * two-argument constructor and toString.
     */
    public String getProdDetail() {
        return prodDetail;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdDetail(String prodDetail) {
        this.prodDetail = prodDetail;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    private String prodDetail;

    public TemplateSummaryData(String prodDetail, String prodId) {
        this.prodDetail = prodDetail;
        this.prodId = prodId;
    }

    @Override
    public String toString() {
        // Prints only prodDetail and prodId under the label ExtraDetails. For objects built by the
        // other constructors it shows null for both and hides the fields that were actually set.
        return "ExtraDetails{" +
                "prodDetail='" + prodDetail + '\'' +
                ", prodId='" + prodId + '\'' +
                '}';
    }

    /**
     * Filled only by the (ProductNewCardRes, int) constructor, which boxes the int into the
     * Integer field. quantity is separate from qty, which the extra charge constructors use.
     */
    private ProductNewCardRes product;
    private Integer quantity;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    /**
     * Has accessors, but no constructor sets it, so it stays null until setValue is called.
     */
    private Integer value;

    /**
     * The int count is boxed into the Integer field, so count is never null after this
     * constructor, while qty, price and the tax fields stay null.
     */
    public TemplateSummaryData(String prodName, List<ProductDetail> productDetail, String brandName, String onePcsAvailable, int count) {
        this.prodName = prodName;
        this.brandName = brandName;
        this.productDetail = productDetail;
        this.onePcsAvailable = onePcsAvailable;
        this.count = count;
    }


    /**
     * Same as the five-argument constructor plus flowCheck, which stays null when the
     * five-argument form is used.
     */
    public TemplateSummaryData(String prodName, List<ProductDetail> productDetail, String brandName, String onePcsAvailable, int count, String flowCheck) {
        this.prodName = prodName;
        this.brandName = brandName;
        this.productDetail = productDetail;
        this.onePcsAvailable = onePcsAvailable;
        this.count = count;
        this.flowCheck = flowCheck;
    }

    /**
     * This constructor and the next set the same four fields; only the position of the boolean
     * tells the overloads apart. brandName and count stay null, so getCount returns null here.
     */
    public TemplateSummaryData(String prodName, List<ProductDetail> productDetail, String onePcsAvailable, boolean checkbox) {
        this.prodName = prodName;
        this.productDetail = productDetail;
        this.onePcsAvailable = onePcsAvailable;
        this.checkbox = checkbox;
    }

    public TemplateSummaryData(boolean checkbox, String prodName, List<ProductDetail> productDetail, String onePcsAvailable) {
        this.prodName = prodName;
        this.productDetail = productDetail;
        this.checkbox = checkbox;
        this.onePcsAvailable = onePcsAvailable;

    }

    /**
     * Fills only the product card group. Every other field keeps its default, including prodName
     * and productDetail.
     */
    public TemplateSummaryData(ProductNewCardRes product, int quantity) {
        this.product = product;
        this.quantity = quantity;
    }

    /**
     * Fills only the two public fields; every getter returns null or false for an object built
     * this way.
     */
    public TemplateSummaryData(boolean isUpdated, double remainingQuantity ) {
        this.isUpdated = isUpdated;
        this.remainingQuantity = remainingQuantity;
    }

    public ProductNewCardRes getProduct() {
        return product;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setProduct(ProductNewCardRes product) {
        this.product = product;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }


    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }

    /**
     * totalAmt is stored exactly as passed. Nothing here derives it from price, qty or
     * taxPercentage, so the caller decides how they relate.
     */
    public TemplateSummaryData(String uniqueId, String extraChargeType, String activeStatus, Integer price, Integer qty, String taxId, String taxIdName, Integer taxPercentage, Integer totalAmt, boolean isChecked) {
        this.uniqueId = uniqueId;
        this.extraChargeType = extraChargeType;
        this.activeStatus = activeStatus;
        this.price = price;
        this.qty = qty;
        this.taxId = taxId;
        this.taxIdName = taxIdName;
        this.taxPercentage = taxPercentage;
        this.totalAmt = totalAmt;
        this.isChecked = isChecked;
    }

    /**
     * Like the ten-argument constructor but records selectedextracharge instead of totalAmt and
     * isChecked. totalAmt stays null and isChecked stays false.
     */
    public TemplateSummaryData(String uniqueId, String extraChargeType, String activeStatus, Integer price, Integer qty, String taxId, String taxIdName, Integer taxPercentage, String selectedextracharge) {
        this.uniqueId = uniqueId;
        this.extraChargeType = extraChargeType;
        this.activeStatus = activeStatus;
        this.price = price;
        this.qty = qty;
        this.taxId = taxId;
        this.taxIdName = taxIdName;
        this.taxPercentage = taxPercentage;
        this.selectedextracharge = selectedextracharge;
    }
}
