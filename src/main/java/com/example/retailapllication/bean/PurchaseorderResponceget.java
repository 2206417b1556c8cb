package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Holds one purchase order with its supplier fields and order lines. Every field starts null until
 * set, and the getters return the stored reference as is, with no defaulting.
 */
public class PurchaseorderResponceget {

    @YRKXK("AddressDetails")
    private List<Object> addressDetails;
    @YRKXK("AppId")
    private Integer appId;
    @YRKXK("BranchId")
    private Integer branchId;
    @YRKXK("CompId")
    private Integer compId;
    @YRKXK("FYStatus")
    private String fYStatus;
    @YRKXK("OrderDetails")
    private List<OrderDetailPurchase> orderDetails;
    @YRKXK("PurOrderDate")
    private String purOrderDate;
    @YRKXK("PurOrderId")
    private String purOrderId;
    @YRKXK("Remarks")
    private String remarks;
    @YRKXK("SuppGSTIN")
    private Object suppGSTIN;
    @YRKXK("SuppId")
    private String suppId;
    @YRKXK("SuppMobile")
    private Object suppMobile;
    @YRKXK("SuppName")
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
