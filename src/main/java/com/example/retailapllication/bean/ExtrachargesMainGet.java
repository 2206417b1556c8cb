/*
 * Wraps the branch's "data" array of ExtrachargesResponse rows, which Gson leaves null when the
 * key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Extra charges of the branch.
 */
public class ExtrachargesMainGet {
    @SerializedName("data")
    private List<ExtrachargesResponse> data;

    public List<ExtrachargesResponse> getData(){
        return this.data;
    }
}
