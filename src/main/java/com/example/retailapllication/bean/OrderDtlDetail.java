/*
 * One order line read by Gson, with the product, its size and unit, booking type, quantity, rate
 * and line total.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an order.
 */
public class OrderDtlDetail {
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("UOMName")
    private String uOMName;
    @SerializedName("BookingTypeName")
    private String bookingTypeName;
    /**
     * SinglePc is a String rather than a Boolean, so whatever text the reply sends is kept as is.
     */
    @SerializedName("SinglePc")
    private String singlePc;
    @SerializedName("OrderQty")
    private Double orderQty;
    @SerializedName("OrderRate")
    private Double orderRate;
    /**
     * TotalAmt is read from the reply and not computed from OrderQty and OrderRate here.
     */
    @SerializedName("TotalAmt")
    private Double totalAmt;

    public String getProdName(){
        return this.prodName;
    }

    public Integer getSize(){
        return this.size;
    }

    public String getUOMName(){
        return this.uOMName;
    }

    public String getBookingTypeName(){
        return this.bookingTypeName;
    }

    public String getSinglePc(){
        return this.singlePc;
    }

    public Double getOrderQty(){
        return this.orderQty;
    }

    public Double getOrderRate(){
        return this.orderRate;
    }

    public Double getTotalAmt(){
        return this.totalAmt;
    }
}
