/*
 * One payment-option configuration as Gson reads it from JSON, carried in PaymentOptionMain's data
 * list. Its scalar ids tie the entry to the CompId, BranchId and AppId keys and to several config
 * ids. Its PaymentDetails list holds PaymentDetail entries. No method validates or converts: each
 * getter returns the stored value and each setter replaces it.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentOptionResponse {

    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * Every id field here is a boxed Integer that stays null when its key is missing. Unboxing
     * such a value into an int throws NullPointerException.
     */
    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("CompId")
    private Integer compId;

    /**
     * Kept as the raw string from the KioskDefaultOption key, and nothing in this class limits
     * which values it may hold.
     */
    @SerializedName("KioskDefaultOption")
    private String kioskDefaultOption;

    @SerializedName("KioskSalesConfigId")
    private Integer kioskSalesConfigId;

    @SerializedName("PayatCounterConfigId")
    private Integer payatCounterConfigId;

    /**
     * Stored and returned by reference, with no copy, so a caller that changes the returned list
     * changes this object's data. It is null if the key is missing.
     */
    @SerializedName("PaymentDetails")
    private List<PaymentDetail> paymentDetails;

    @SerializedName("PaymentPreferenceId")
    private Integer paymentPreferenceId;

    @SerializedName("SalesConfigId")
    private Integer salesConfigId;

    public String getActiveStatus() {
        return activeStatus;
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

    public String getKioskDefaultOption() {
        return kioskDefaultOption;
    }

    public Integer getKioskSalesConfigId() {
        return kioskSalesConfigId;
    }

    public Integer getPayatCounterConfigId() {
        return payatCounterConfigId;
    }

    public List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public Integer getPaymentPreferenceId() {
        return paymentPreferenceId;
    }

    public Integer getSalesConfigId() {
        return salesConfigId;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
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

    public void setKioskDefaultOption(String kioskDefaultOption) {
        this.kioskDefaultOption = kioskDefaultOption;
    }

    public void setKioskSalesConfigId(Integer kioskSalesConfigId) {
        this.kioskSalesConfigId = kioskSalesConfigId;
    }

    public void setPayatCounterConfigId(Integer payatCounterConfigId) {
        this.payatCounterConfigId = payatCounterConfigId;
    }

    public void setPaymentDetails(List<PaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setPaymentPreferenceId(Integer paymentPreferenceId) {
        this.paymentPreferenceId = paymentPreferenceId;
    }

    public void setSalesConfigId(Integer salesConfigId) {
        this.salesConfigId = salesConfigId;
    }
}
