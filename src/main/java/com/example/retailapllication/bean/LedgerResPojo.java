/*
 * One ledger line, with the customer's details repeated on each row. Gson fills it from keys that
 * must match case exactly, and every amount is a boxed Double, so absent values are null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One ledger row of a customer.
 */
public class LedgerResPojo {
    @SerializedName("TypeName")
    private String typeName;
    @SerializedName("CustId")
    private String custId;
    @SerializedName("CustName")
    private String custName;
    /**
     * MobileNo and CustId are kept as Strings, so no numeric parsing happens here and leading
     * zeros are not lost.
     */
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    /**
     * The date is kept as the raw string from the reply; no format is parsed here.
     */
    @SerializedName("Date")
    private String date;
    /**
     * Debit, Credit, BalCredit and BalDebit arrive as separate values, and nothing here derives a
     * balance from them.
     */
    @SerializedName("Debit")
    private Double debit;
    @SerializedName("Credit")
    private Double credit;
    @SerializedName("BalCredit")
    private Double balCredit;
    @SerializedName("BalDebit")
    private Double balDebit;
    /**
     * An Integer held beside the PaymentTypeName text.
     */
    @SerializedName("PaymentType")
    private Integer paymentType;

    public String getTypeName(){
        return this.typeName;
    }

    public String getCustId(){
        return this.custId;
    }

    public String getCustName(){
        return this.custName;
    }

    public String getMobileNo(){
        return this.mobileNo;
    }

    public String getAddress1(){
        return this.address1;
    }

    public String getPaymentTypeName(){
        return this.paymentTypeName;
    }

    public String getDate(){
        return this.date;
    }

    public Double getDebit(){
        return this.debit;
    }

    public Double getCredit(){
        return this.credit;
    }

    public Double getBalCredit(){
        return this.balCredit;
    }

    public Double getBalDebit(){
        return this.balDebit;
    }

    public Integer getPaymentType(){
        return this.paymentType;
    }
}
