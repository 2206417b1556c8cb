/*
 * Wraps the "data" array of ExtrachargesResponse rows for the popup, the same row type that
 * ExtrachargesMainGet uses.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Extra charges offered in the bill popup.
 */
public class ExtraChargesMainPopUp {
    @SerializedName("data")
    private List<ExtrachargesResponse> data;

    public List<ExtrachargesResponse> getData(){
        return this.data;
    }
}
