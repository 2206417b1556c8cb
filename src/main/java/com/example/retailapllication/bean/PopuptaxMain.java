/*
 * Wraps the "data" array of PopuptaxResponse rows, and getData returns null when the key is
 * absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Taxes of the product popup.
 */
public class PopuptaxMain {
    @SerializedName("data")
    private List<PopuptaxResponse> data;

    public List<PopuptaxResponse> getData(){
        return this.data;
    }
}
