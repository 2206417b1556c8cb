/*
 * Gson fills one entry from InvoiceNo, BillAmount, DueDate and ProdDetails, and the getters return
 * the values as read.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One purchase entry with its products.
 */
public class PurchaseEntryresponce {
    @SerializedName("InvoiceNo")
    private String invoiceNo;
    @SerializedName("BillAmount")
    private Double billAmount;
    /**
     * Stays the raw text of the reply; nothing here parses it as a date.
     */
    @SerializedName("DueDate")
    private String dueDate;
    /**
     * The nested array becomes a list of ProdDetail: null when the key is absent, and empty when
     * the array is empty.
     */
    @SerializedName("ProdDetails")
    private List<ProdDetail> prodDetails;

    public String getInvoiceNo(){
        return this.invoiceNo;
    }

    public Double getBillAmount(){
        return this.billAmount;
    }

    public String getDueDate(){
        return this.dueDate;
    }

    public List<ProdDetail> getProdDetails(){
        return this.prodDetails;
    }
}
