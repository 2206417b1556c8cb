/*
 * Wraps the "data" array of ResponseUPIMode rows, or null if the key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Payment modes.
 */
public class MainUPIMode {
    @SerializedName("data")
    private List<ResponseUPIMode> data;

    public List<ResponseUPIMode> getData(){
        return this.data;
    }
}
