/*
 * Wraps one Gson-decoded JSON object holding an order identifier, a status code, a text response
 * and two nested lists whose elements Gson decodes with the mappings of KioskSalesOrderDetail and
 * KioskSalesPaymentOrderDtl. Every member only reads or writes its own field.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KioskSalesExample {

    @SerializedName("OrderDetails")
    private List<KioskSalesOrderDetail> orderDetails;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("PaymentOrderDtl")
    private List<KioskSalesPaymentOrderDtl> paymentOrderDtl;
    /**
     * The keys "response" and "statusCode" start lowercase, unlike the others, and must match the
     * JSON exactly for these fields to be filled.
     */
    @SerializedName("response")
    private String response;
    @SerializedName("SMSbody")
    private Object sMSbody;
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object; the result is null when the key was absent.
     */
    public List<KioskSalesOrderDetail> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<KioskSalesOrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<KioskSalesPaymentOrderDtl> getPaymentOrderDtl() {
        return paymentOrderDtl;
    }

    public void setPaymentOrderDtl(List<KioskSalesPaymentOrderDtl> paymentOrderDtl) {
        this.paymentOrderDtl = paymentOrderDtl;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Object getSMSbody() {
        return sMSbody;
    }

    public void setSMSbody(Object sMSbody) {
        this.sMSbody = sMSbody;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}
