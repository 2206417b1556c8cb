/*
 * Holds one charge amount read from "TotalAmt", which is null rather than zero when the reply
 * omits it.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An extra charge of a bill.
 */
public class ExtraChargeDetail {
    @SerializedName("TotalAmt")
    private Double totalAmt;

    public Double getTotalAmt(){
        return this.totalAmt;
    }
}
