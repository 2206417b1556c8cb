/*
 * Wraps the "data" array of FontSelectionMainRes rows, and getData returns Gson's list directly,
 * or null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Fonts of the sales screen sessions.
 */
public class FontSelectionMainGet {
    @SerializedName("data")
    private List<FontSelectionMainRes> data;

    public List<FontSelectionMainRes> getData(){
        return this.data;
    }
}
