/*
 * Gson maps the "data" array to the list of employees that getData returns, or null when the key
 * is missing.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Employees who may be given a payment device.
 */
public class TalvivoEmployeeMain {
    @SerializedName("data")
    private List<TalvivoEmployeeResponce> data;

    public List<TalvivoEmployeeResponce> getData(){
        return this.data;
    }
}
