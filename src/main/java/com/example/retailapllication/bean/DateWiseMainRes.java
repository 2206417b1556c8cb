/*
 * Gson fills these report totals by matching each JSON key exactly, so a key renamed on the server
 * leaves its field null. The OrderDetails list nests one DateWiseOrderDetail per payment type.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Totals of the date-wise sales report, with the totals by payment type.
 */
public class DateWiseMainRes {
    /**
     * Boxed types keep a missing value as null, and unboxing a null Orders or amount into int or
     * double throws NullPointerException.
     */
    @SerializedName("Orders")
    private Integer orders;
    @SerializedName("TaxAmount")
    private Double taxAmount;
    @SerializedName("TotalBillAmount")
    private Double totalBillAmount;
    @SerializedName("TotalNetAmount")
    private Double totalNetAmount;
    @SerializedName("OrderDetails")
    private List<DateWiseOrderDetail> orderDetails;

    public Integer getOrders(){
        return this.orders;
    }

    public Double getTaxAmount(){
        return this.taxAmount;
    }

    public Double getTotalBillAmount(){
        return this.totalBillAmount;
    }

    public Double getTotalNetAmount(){
        return this.totalNetAmount;
    }

    public List<DateWiseOrderDetail> getOrderDetails(){
        return this.orderDetails;
    }
}
