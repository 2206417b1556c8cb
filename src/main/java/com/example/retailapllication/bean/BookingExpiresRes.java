/*
 * Holds the single RemainingDays integer Gson reads from each data element; it stays null when
 * that key is missing.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class BookingExpiresRes {

    @SerializedName("RemainingDays")
    private Integer remainingDays;

    public Integer getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(Integer remainingDays) {
        this.remainingDays = remainingDays;
    }

}
