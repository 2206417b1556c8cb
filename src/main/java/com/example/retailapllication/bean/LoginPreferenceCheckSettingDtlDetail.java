/*
 * A setting name with its value, both plain strings, so a number or flag value stays text and must
 * be parsed by whoever reads it.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One setting and its value.
 */
public class LoginPreferenceCheckSettingDtlDetail {
    @SerializedName("SettingIdName")
    private String settingIdName;
    @SerializedName("SettingValue")
    private String settingValue;

    public String getSettingIdName(){
        return this.settingIdName;
    }

    public String getSettingValue(){
        return this.settingValue;
    }
}
