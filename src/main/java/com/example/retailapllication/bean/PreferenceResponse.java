/*
 * Groups one app's settings for a company and branch. Gson fills the ids and names from their JSON
 * keys and turns the SettingDtlDetails array into PreferenceSettingDtlDetail objects, reached
 * through getSettingDtlDetails. The getters and setters only pass values through.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PreferenceResponse
{
    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AppName")
    private String appName;

    @SerializedName("BrName")
    private String brName;

    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("CompId")
    private Integer compId;

    @SerializedName("CompName")
    private String compName;

    /**
     * Because the element type is a concrete bean, each array element becomes a
     * PreferenceSettingDtlDetail, and the list is null when the key is missing. The setter stores
     * the caller's list itself, so later changes to that list show through the getter.
     */
    @SerializedName("SettingDtlDetails")
    private List<PreferenceSettingDtlDetail> settingDtlDetails;

    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBrName() {
        return brName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public List<PreferenceSettingDtlDetail> getSettingDtlDetails() {
        return settingDtlDetails;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setSettingDtlDetails(List<PreferenceSettingDtlDetail> settingDtlDetails) {
        this.settingDtlDetails = settingDtlDetails;
    }
}
