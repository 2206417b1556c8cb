/*
 * Flat record of one payment order as Gson reads it from JSON, with no nested types. It covers the
 * amount, order identifiers, payment type and status, and account and response details. Fields mix
 * concrete types with Object, and the Object fields take whatever JSON type arrives, so readers
 * must check before casting. Getters return stored values and setters replace them. Nothing here
 * validates, formats or computes, so any rule about amounts or statuses lives with the callers.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PaymentOrderDtl {

    /**
     * AccountDtl and ResponseDtl are kept as strings exactly as received, and this class does no
     * parsing of their content.
     */
    @SerializedName("AccountDtl")
    private String accountDtl;

    /**
     * A boxed Double, so it is null when the key is absent. As a binary floating value, a decimal
     * amount such as 0.1 is held approximately, so adding several amounts can differ from the
     * exact decimal total in the last digits.
     */
    @SerializedName("Amount")
    private Double amount;

    /**
     * ClientID, CommissionAmount, IMEI, MerchantID, PlutusTransactionReferenceId, PreviousAmount,
     * SecurityToken, StoreID, UpdatedBy and UpdatedDate are typed Object. Gson fills each from the
     * JSON value's own kind: null stays null, a string becomes a String, an object a map, and a
     * number a Double by default. A numeric id 42 therefore reads back as 42.0.
     */
    @SerializedName("ClientID")
    private Object clientID;

    /**
     * CommissionAmount and PreviousAmount are amounts but have no numeric type. Turning one into a
     * number needs a check such as instanceof Number first, because a quoted value arrives as a
     * String.
     */
    @SerializedName("CommissionAmount")
    private Object commissionAmount;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("IMEI")
    private Object imei;

    @SerializedName("MerchantID")
    private Object merchantID;

    @SerializedName("ModeOfPayment")
    private String modeOfPayment;

    /**
     * OrderId and OrderIdEst are separate string keys, and nothing here links them or checks one
     * against the other.
     */
    @SerializedName("OrderId")
    private String orderId;

    @SerializedName("OrderIdEst")
    private String orderIdEst;

    @SerializedName("PaymentOptionType")
    private String paymentOptionType;

    /**
     * PaymentOrderId, PaymentType, UniqueId and CreatedBy are boxed Integers. A missing key leaves
     * null, and unboxing that throws NullPointerException.
     */
    @SerializedName("PaymentOrderId")
    private Integer paymentOrderId;

    @SerializedName("PaymentStatus")
    private String paymentStatus;

    /**
     * PaymentType holds a numeric code, while PaymentTypeName holds text beside it. The class does
     * not keep the two consistent, so calling one setter leaves the other unchanged.
     */
    @SerializedName("PaymentType")
    private Integer paymentType;

    @SerializedName("PaymentTypeName")
    private String paymentTypeName;

    @SerializedName("PlutusTransactionReferenceId")
    private Object plutusTransactionReferenceId;

    @SerializedName("PreviousAmount")
    private Object previousAmount;

    @SerializedName("ResponseDtl")
    private String responseDtl;

    @SerializedName("SecurityToken")
    private Object securityToken;

    @SerializedName("StoreID")
    private Object storeID;

    @SerializedName("UniqueId")
    private Integer uniqueId;

    @SerializedName("UpdatedBy")
    private Object updatedBy;

    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getAccountDtl() {
        return accountDtl;
    }

    public Double getAmount() {
        return amount;
    }

    public Object getClientID() {
        return clientID;
    }

    public Object getCommissionAmount() {
        return commissionAmount;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Object getImei() {
        return imei;
    }

    public Object getMerchantID() {
        return merchantID;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderIdEst() {
        return orderIdEst;
    }

    public String getPaymentOptionType() {
        return paymentOptionType;
    }

    public Integer getPaymentOrderId() {
        return paymentOrderId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public Object getPlutusTransactionReferenceId() {
        return plutusTransactionReferenceId;
    }

    public Object getPreviousAmount() {
        return previousAmount;
    }

    public String getResponseDtl() {
        return responseDtl;
    }

    public Object getSecurityToken() {
        return securityToken;
    }

    public Object getStoreID() {
        return storeID;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setAccountDtl(String accountDtl) {
        this.accountDtl = accountDtl;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setClientID(Object clientID) {
        this.clientID = clientID;
    }

    public void setCommissionAmount(Object commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setImei(Object imei) {
        this.imei = imei;
    }

    public void setMerchantID(Object merchantID) {
        this.merchantID = merchantID;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderIdEst(String orderIdEst) {
        this.orderIdEst = orderIdEst;
    }

    public void setPaymentOptionType(String paymentOptionType) {
        this.paymentOptionType = paymentOptionType;
    }

    public void setPaymentOrderId(Integer paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setPlutusTransactionReferenceId(Object plutusTransactionReferenceId) {
        this.plutusTransactionReferenceId = plutusTransactionReferenceId;
    }

    public void setPreviousAmount(Object previousAmount) {
        this.previousAmount = previousAmount;
    }

    public void setResponseDtl(String responseDtl) {
        this.responseDtl = responseDtl;
    }

    public void setSecurityToken(Object securityToken) {
        this.securityToken = securityToken;
    }

    public void setStoreID(Object storeID) {
        this.storeID = storeID;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }
}
