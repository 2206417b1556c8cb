/*
 * Wraps the "data" array of HolderResponse rows, which is null when the reply omits it.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Held bills.
 */
public class HoderMain {
    @SerializedName("data")
    private List<HolderResponse> data;

    public List<HolderResponse> getData(){
        return this.data;
    }
}
