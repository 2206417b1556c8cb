/*
 * Wraps the "data" array of ResponseImage rows, and getData returns null when the reply omits it.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Kiosk home images and colours.
 */
public class MainImageClass {
    @SerializedName("data")
    private List<ResponseImage> data;

    public List<ResponseImage> getData(){
        return this.data;
    }
}
