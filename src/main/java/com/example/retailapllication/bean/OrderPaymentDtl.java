/*
 * One payment toward an order, tied to it by the OrderId string, with its Amount and
 * PaymentTypeName; absent keys stay null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One payment of an order.
 */
public class OrderPaymentDtl {
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;

    public String getOrderId(){
        return this.orderId;
    }

    public Double getAmount(){
        return this.amount;
    }

    public String getPaymentTypeName(){
        return this.paymentTypeName;
    }
}
