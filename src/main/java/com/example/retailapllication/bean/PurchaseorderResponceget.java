/*
 * Holds one purchase order record as Gson reads it from JSON. Each field is bound to a capitalised
 * JSON key through @SerializedName, and the getters and setters only read and write those fields,
 * with no checks or copies. Header values such as ids, date and supplier sit beside a nested list
 * of OrderDetailPurchase line items, which Gson builds element by element. Every field is a
 * reference type, so any key missing from the JSON leaves its field null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PurchaseorderResponceget {

    /**
     * Declared as List<Object>, so Gson fills it with its own generic types: JSON objects become
     * maps, numbers become Double and strings stay String.
     */
    @SerializedName("AddressDetails")
    private List<Object> addressDetails;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("FYStatus")
    private String fYStatus;
    @SerializedName("OrderDetails")
    private List<OrderDetailPurchase> orderDetails;
    @SerializedName("PurOrderDate")
    private String purOrderDate;
    @SerializedName("PurOrderId")
    private String purOrderId;
    @SerializedName("Remarks")
    private String remarks;
    /**
     * SuppGSTIN and SuppMobile are typed Object, so callers must check the runtime type. A JSON
     * string arrives as String, a number as Double, and null or an absent key as null.
     */
    @SerializedName("SuppGSTIN")
    private Object suppGSTIN;
    @SerializedName("SuppId")
    private String suppId;
    @SerializedName("SuppMobile")
    private Object suppMobile;
    @SerializedName("SuppName")
    private String suppName;

    public List<Object> getAddressDetails() {
        return addressDetails;
    }

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getFYStatus() {
        return fYStatus;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this order's line
     * items.
     */
    public List<OrderDetailPurchase> getOrderDetails() {
        return orderDetails;
    }

    public String getPurOrderDate() {
        return purOrderDate;
    }

    public String getPurOrderId() {
        return purOrderId;
    }

    public String getRemarks() {
        return remarks;
    }

    public Object getSuppGSTIN() {
        return suppGSTIN;
    }

    public String getSuppId() {
        return suppId;
    }

    public Object getSuppMobile() {
        return suppMobile;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setAddressDetails(List<Object> addressDetails) {
        this.addressDetails = addressDetails;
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

    public void setFYStatus(String fYStatus) {
        this.fYStatus = fYStatus;
    }

    public void setOrderDetails(List<OrderDetailPurchase> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setPurOrderDate(String purOrderDate) {
        this.purOrderDate = purOrderDate;
    }

    public void setPurOrderId(String purOrderId) {
        this.purOrderId = purOrderId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSuppGSTIN(Object suppGSTIN) {
        this.suppGSTIN = suppGSTIN;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public void setSuppMobile(Object suppMobile) {
        this.suppMobile = suppMobile;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

}
