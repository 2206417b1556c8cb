/*
 * Holds one purchase return as Gson reads it from JSON: header ids and amounts, supplier name and
 * contact values, and two nested lists, one of address details and one of return line details.
 * Gson fills each private field by matching the exact JSON key in its @SerializedName annotation,
 * case included. The getters and setters only read and replace those fields. No constructor is
 * declared, so every field starts as null and stays null when its key is missing from the JSON.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PurchasereturnResponse {

    /**
     * Gson builds this list from a JSON array; a missing or null key leaves it null rather than
     * empty, so iterating it without a null check throws NullPointerException.
     */
    @SerializedName("AddressDetails")
    private List<AddressDetail> addressDetails;
    /**
     * The ids mix types: AppId, BranchId and CompId are Integer while PurReturnId and SuppId are
     * String. Gson still parses a quoted numeric value such as "12" into an Integer field, but any
     * non-numeric text there makes parsing fail.
     */
    @SerializedName("AppId")
    private Integer appId;
    /**
     * Amounts are boxed Double, so a missing or null JSON value stays null, and unboxing it into a
     * double throws NullPointerException.
     */
    @SerializedName("BillAmt")
    private Double billAmt;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("DisAmount")
    private Double disAmount;
    /**
     * The field starts with a lower-case f while its accessors are getFYStatus and setFYStatus;
     * the JSON key comes only from the annotation, so renaming the field does not change it.
     */
    @SerializedName("FYStatus")
    private String fYStatus;
    @SerializedName("InvoiceNo")
    private String invoiceNo;
    @SerializedName("PaymentMode")
    private Integer paymentMode;
    @SerializedName("PaymentModeName")
    private String paymentModeName;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    /**
     * The return date is kept as the raw JSON string; nothing here parses or checks its format.
     */
    @SerializedName("PurReturnDate")
    private String purReturnDate;
    @SerializedName("PurReturnId")
    private String purReturnId;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("ReturnDetails")
    private List<ReturnDetail> returnDetails;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string becomes String, a
     * number becomes Double, an object becomes a map and null stays null. Code reading it must
     * check the runtime type before casting.
     */
    @SerializedName("SuppGSTIN")
    private Object suppGSTIN;
    @SerializedName("SuppId")
    private String suppId;
    /**
     * SuppMobile is also Object, so a number such as 9876543210 arrives as a Double, not as text.
     */
    @SerializedName("SuppMobile")
    private Object suppMobile;
    @SerializedName("SuppName")
    private String suppName;
    @SerializedName("TaxAmt")
    private Double taxAmt;
    @SerializedName("TaxType")
    private Integer taxType;
    @SerializedName("TotalAmount")
    private Double totalAmount;

    public List<AddressDetail> getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(List<AddressDetail> addressDetails) {
        this.addressDetails = addressDetails;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Double getBillAmt() {
        return billAmt;
    }

    public void setBillAmt(Double billAmt) {
        this.billAmt = billAmt;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public Double getDisAmount() {
        return disAmount;
    }

    public void setDisAmount(Double disAmount) {
        this.disAmount = disAmount;
    }

    public String getFYStatus() {
        return fYStatus;
    }

    public void setFYStatus(String fYStatus) {
        this.fYStatus = fYStatus;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentModeName() {
        return paymentModeName;
    }

    public void setPaymentModeName(String paymentModeName) {
        this.paymentModeName = paymentModeName;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPurReturnDate() {
        return purReturnDate;
    }

    public void setPurReturnDate(String purReturnDate) {
        this.purReturnDate = purReturnDate;
    }

    public String getPurReturnId() {
        return purReturnId;
    }

    public void setPurReturnId(String purReturnId) {
        this.purReturnId = purReturnId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<ReturnDetail> getReturnDetails() {
        return returnDetails;
    }

    public void setReturnDetails(List<ReturnDetail> returnDetails) {
        this.returnDetails = returnDetails;
    }

    public Object getSuppGSTIN() {
        return suppGSTIN;
    }

    public void setSuppGSTIN(Object suppGSTIN) {
        this.suppGSTIN = suppGSTIN;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public Object getSuppMobile() {
        return suppMobile;
    }

    public void setSuppMobile(Object suppMobile) {
        this.suppMobile = suppMobile;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public Integer getTaxType() {
        return taxType;
    }

    public void setTaxType(Integer taxType) {
        this.taxType = taxType;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
