/*
 * One row per payment method under DateWiseMainRes.OrderDetails, read by Gson from keys that must
 * match case exactly.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Sales of one payment type in the date-wise report.
 */
public class DateWiseOrderDetail {
    @SerializedName("PaymentMethod")
    private String paymentMethod;
    /**
     * The count of payments of this type, which is null rather than zero when the key is absent.
     */
    @SerializedName("CountOfPaymentType")
    private Integer countOfPaymentType;
    @SerializedName("NetAmount")
    private Double netAmount;

    public String getPaymentMethod(){
        return this.paymentMethod;
    }

    public Integer getCountOfPaymentType(){
        return this.countOfPaymentType;
    }

    public Double getNetAmount(){
        return this.netAmount;
    }
}
