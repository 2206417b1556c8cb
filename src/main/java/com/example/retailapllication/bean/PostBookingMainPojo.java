/*
 * Wraps a JSON object that carries an order id, a list of order details, a list of payment rows, a
 * response text and a status code. With only the implicit no-arg constructor, every field starts
 * null and is filled by Gson or by the setters.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostBookingMainPojo {
    @SerializedName("OrderDetails")
    private List<PostBookingOrderDetails> orderDetails;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("PaymentOrderDtl")
    private List<PaymentOrderDtl> paymentOrderDtl;
    @SerializedName("response")
    private String response;
    /**
     * Gson matches keys case-sensitively, so "statusCode" and "response" must arrive in lower
     * camel case while the other keys start with a capital; statusCode stays null when its key is
     * absent.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<PostBookingOrderDetails> getOrderDetails() {
        return orderDetails;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<PaymentOrderDtl> getPaymentOrderDtl() {
        return paymentOrderDtl;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setOrderDetails(List<PostBookingOrderDetails> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentOrderDtl(List<PaymentOrderDtl> paymentOrderDtl) {
        this.paymentOrderDtl = paymentOrderDtl;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
