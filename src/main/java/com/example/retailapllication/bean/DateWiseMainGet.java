/*
 * Holds the date-wise sales reply that Gson fills from the JSON key "data", left null when that
 * key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Date-wise sales report.
 */
public class DateWiseMainGet {
    @SerializedName("data")
    private List<DateWiseMainRes> data;

    public List<DateWiseMainRes> getData(){
        return this.data;
    }
}
