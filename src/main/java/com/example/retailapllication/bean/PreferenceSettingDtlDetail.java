/*
 * Holds one setting as an id, its name, its value and a comment, all mapped to JSON keys through
 * Gson. It has a four-argument constructor for building one in code, plus plain accessors.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PreferenceSettingDtlDetail
{
    @SerializedName("Comments")
    private String comments;

    @SerializedName("SettingId")
    private Integer settingId;

    @SerializedName("SettingIdName")
    private String settingIdName;

    @SerializedName("SettingValue")
    private String settingValue;

    /**
     * The argument order is id, value, comments, name, not the field order. new
     * PreferenceSettingDtlDetail(3, "Y", "note", "Print") stores settingValue "Y", comments "note"
     * and settingIdName "Print". Swapping the three String arguments still compiles and silently
     * stores them in the wrong fields.
     */
    public PreferenceSettingDtlDetail(Integer settingId, String settingValue, String comments, String settingIdName) {
        this.settingId = settingId;
        this.settingValue = settingValue;
        this.comments = comments;
        this.settingIdName = settingIdName;
    }

    public String getComments() {
        return comments;
    }

    public Integer getSettingId() {
        return settingId;
    }

    public String getSettingIdName() {
        return settingIdName;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setSettingId(Integer settingId) {
        this.settingId = settingId;
    }

    public void setSettingIdName(String settingIdName) {
        this.settingIdName = settingIdName;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }
}
