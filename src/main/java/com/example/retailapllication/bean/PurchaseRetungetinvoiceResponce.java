/*
 * Gson fills one invoice from its twelve keys, including the nested ProdDetails array, and the
 * getters return each value as read. No getter computes or checks anything, so the amounts and
 * codes are exactly what the reply held.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A purchase invoice open for a return, with its products.
 */
public class PurchaseRetungetinvoiceResponce {
    /**
     * The numeric InvoiceId and the text InvoiceNo are both kept; they come from separate keys,
     * and neither is derived from the other.
     */
    @SerializedName("InvoiceId")
    private Integer invoiceId;
    @SerializedName("InvoiceNo")
    private String invoiceNo;
    @SerializedName("InvoiceDate")
    private String invoiceDate;
    /**
     * Unlike InvoiceId, this id is text, so it is compared as a String.
     */
    @SerializedName("CustSuppId")
    private String custSuppId;
    @SerializedName("CustSuppName")
    private String custSuppName;
    @SerializedName("CustSuppMobile")
    private String custSuppMobile;
    @SerializedName("SuppGSTIN")
    private String suppGSTIN;
    /**
     * The numeric code and its display name arrive as two separate keys, and nothing here checks
     * that they agree.
     */
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    /**
     * TaxAmount and NetAmount are read independently; the class does not add them or compare them.
     */
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @SerializedName("NetAmount")
    private Double netAmount;
    /**
     * Null when ProdDetails is absent from the reply.
     */
    @SerializedName("ProdDetails")
    private List<ProdDetail> prodDetails;

    public Integer getInvoiceId(){
        return this.invoiceId;
    }

    public String getInvoiceNo(){
        return this.invoiceNo;
    }

    public String getInvoiceDate(){
        return this.invoiceDate;
    }

    public String getCustSuppId(){
        return this.custSuppId;
    }

    public String getCustSuppName(){
        return this.custSuppName;
    }

    public String getCustSuppMobile(){
        return this.custSuppMobile;
    }

    public String getSuppGSTIN(){
        return this.suppGSTIN;
    }

    public Integer getPaymentType(){
        return this.paymentType;
    }

    public String getPaymentTypeName(){
        return this.paymentTypeName;
    }

    public Double getTaxAmount(){
        return this.taxAmount;
    }

    public Double getNetAmount(){
        return this.netAmount;
    }

    public List<ProdDetail> getProdDetails(){
        return this.prodDetails;
    }
}
