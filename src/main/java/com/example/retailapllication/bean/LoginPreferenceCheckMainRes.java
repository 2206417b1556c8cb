/*
 * One "data" row holding the "SettingDtlDetails" array of name and value pairs, which is null when
 * the key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Setting rows of the app.
 */
public class LoginPreferenceCheckMainRes {
    @SerializedName("SettingDtlDetails")
    private List<LoginPreferenceCheckSettingDtlDetail> settingDtlDetails;

    public List<LoginPreferenceCheckSettingDtlDetail> getSettingDtlDetails(){
        return this.settingDtlDetails;
    }
}
