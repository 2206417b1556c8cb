/*
 * Top of the settings reply: getData followed by getSettingDtlDetails yields name and value pairs,
 * and any level may be null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Settings of the app for the branch.
 */
public class LoginPreferenceCheckMainGet {
    @SerializedName("data")
    private List<LoginPreferenceCheckMainRes> data;

    public List<LoginPreferenceCheckMainRes> getData(){
        return this.data;
    }
}
