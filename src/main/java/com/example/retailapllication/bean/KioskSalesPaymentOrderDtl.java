/*
 * Holds one payment record of a kiosk sale for Gson, tying each field to its exact, case-sensitive
 * JSON key through @SerializedName. Gson reads and writes the fields directly by reflection, so
 * the getters and setters serve only Java callers. No method checks, converts or derives anything,
 * and no field is a primitive, so any key missing from the JSON leaves its field null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class KioskSalesPaymentOrderDtl {

    @SerializedName("AccountDtl")
    private String accountDtl;

    /**
     * Amount is a boxed Double, so a fraction such as 12.5 is kept as received, while a missing
     * key leaves null; unboxing it into a double without a check throws NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;

    /**
     * Fields typed Object take whatever JSON value arrives: under Gson's defaults a number becomes
     * a Double (7 turns into 7.0), text a String, an object a map and an array a list, so check
     * the runtime type before casting.
     */
    @SerializedName("ClientID")
    private Object clientID;

    @SerializedName("CommissionAmount")
    private Object commissionAmount;

    /**
     * CreatedBy is an Integer, so a fractional or non-numeric value under this key makes Gson
     * throw while reading, unlike the Object fields.
     */
    @SerializedName("CreatedBy")
    private Integer createdBy;

    /**
     * CreatedDate stays the raw JSON text; nothing here parses it.
     */
    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * The key is IMEI in capitals while the accessors are getImei and setImei; only the annotation
     * value sets the key, so renaming the field or accessors leaves the JSON unchanged.
     */
    @SerializedName("IMEI")
    private Object iMEI;

    @SerializedName("MerchantID")
    private Object merchantID;

    @SerializedName("ModeOfPayment")
    private String modeOfPayment;

    /**
     * OrderId is a String, so Gson reads a JSON number such as 1001 here as the text "1001".
     */
    @SerializedName("OrderId")
    private String orderId;

    @SerializedName("OrderIdEst")
    private Object orderIdEst;

    @SerializedName("PaymentOptionType")
    private String paymentOptionType;

    @SerializedName("PaymentOrderId")
    private Integer paymentOrderId;

    @SerializedName("PaymentStatus")
    private String paymentStatus;

    @SerializedName("PaymentType")
    private Integer paymentType;

    @SerializedName("PaymentTypeName")
    private Object paymentTypeName;

    @SerializedName("PlutusTransactionReferenceId")
    private Object plutusTransactionReferenceId;

    @SerializedName("PreviousAmount")
    private Object previousAmount;

    /**
     * ResponseDtl is plain text; a JSON object under this key cannot be read into it and makes
     * Gson fail.
     */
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

    /**
     * Getters return the stored reference with no default, so a field the JSON left out comes back
     * null.
     */
    public String getAccountDtl(){
        return this.accountDtl;
    }

    public Double getAmount(){
        return this.amount;
    }

    public Object getClientID(){
        return this.clientID;
    }

    public Object getCommissionAmount(){
        return this.commissionAmount;
    }

    public Integer getCreatedBy(){
        return this.createdBy;
    }

    public String getCreatedDate(){
        return this.createdDate;
    }

    public Object getImei(){
        return this.iMEI;
    }

    public Object getMerchantID(){
        return this.merchantID;
    }

    public String getModeOfPayment(){
        return this.modeOfPayment;
    }

    public String getOrderId(){
        return this.orderId;
    }

    public Object getOrderIdEst(){
        return this.orderIdEst;
    }

    public String getPaymentOptionType(){
        return this.paymentOptionType;
    }

    public Integer getPaymentOrderId(){
        return this.paymentOrderId;
    }

    public String getPaymentStatus(){
        return this.paymentStatus;
    }

    public Integer getPaymentType(){
        return this.paymentType;
    }

    public Object getPaymentTypeName(){
        return this.paymentTypeName;
    }

    public Object getPlutusTransactionReferenceId(){
        return this.plutusTransactionReferenceId;
    }

    public Object getPreviousAmount(){
        return this.previousAmount;
    }

    public String getResponseDtl(){
        return this.responseDtl;
    }

    public Object getSecurityToken(){
        return this.securityToken;
    }

    public Object getStoreID(){
        return this.storeID;
    }

    public Integer getUniqueId(){
        return this.uniqueId;
    }

    public Object getUpdatedBy(){
        return this.updatedBy;
    }

    public Object getUpdatedDate(){
        return this.updatedDate;
    }

    /**
     * Setters store the argument with no validation; Gson does not call them when reading JSON, so
     * logic added here runs only for Java callers.
     */
    public void setAccountDtl(String accountDtl){
        this.accountDtl =  accountDtl;
    }

    public void setAmount(Double amount){
        this.amount =  amount;
    }

    public void setClientID(Object clientID){
        this.clientID =  clientID;
    }

    public void setCommissionAmount(Object commissionAmount){
        this.commissionAmount =  commissionAmount;
    }

    public void setCreatedBy(Integer createdBy){
        this.createdBy =  createdBy;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate =  createdDate;
    }

    public void setImei(Object iMEI){
        this.iMEI =  iMEI;
    }

    public void setMerchantID(Object merchantID){
        this.merchantID =  merchantID;
    }

    public void setModeOfPayment(String modeOfPayment){
        this.modeOfPayment =  modeOfPayment;
    }

    public void setOrderId(String orderId){
        this.orderId =  orderId;
    }

    public void setOrderIdEst(Object orderIdEst){
        this.orderIdEst =  orderIdEst;
    }

    public void setPaymentOptionType(String paymentOptionType){
        this.paymentOptionType =  paymentOptionType;
    }

    public void setPaymentOrderId(Integer paymentOrderId){
        this.paymentOrderId =  paymentOrderId;
    }

    public void setPaymentStatus(String paymentStatus){
        this.paymentStatus =  paymentStatus;
    }

    public void setPaymentType(Integer paymentType){
        this.paymentType =  paymentType;
    }

    public void setPaymentTypeName(Object paymentTypeName){
        this.paymentTypeName =  paymentTypeName;
    }

    public void setPlutusTransactionReferenceId(Object plutusTransactionReferenceId){
        this.plutusTransactionReferenceId =  plutusTransactionReferenceId;
    }

    public void setPreviousAmount(Object previousAmount){
        this.previousAmount =  previousAmount;
    }

    public void setResponseDtl(String responseDtl){
        this.responseDtl =  responseDtl;
    }

    public void setSecurityToken(Object securityToken){
        this.securityToken =  securityToken;
    }

    public void setStoreID(Object storeID){
        this.storeID =  storeID;
    }

    public void setUniqueId(Integer uniqueId){
        this.uniqueId =  uniqueId;
    }

    public void setUpdatedBy(Object updatedBy){
        this.updatedBy =  updatedBy;
    }

    public void setUpdatedDate(Object updatedDate){
        this.updatedDate =  updatedDate;
    }
}
