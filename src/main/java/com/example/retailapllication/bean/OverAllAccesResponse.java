/*
 * Describes one app entry with its id, name, URL and the branch and company ids it is tied to,
 * each field filled from a capitalised JSON key by Gson.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class OverAllAccesResponse {

    /**
     * The ids are boxed Integer, so a key absent from the JSON stays null rather than 0, and
     * callers unboxing them must check first.
     */
    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AppName")
    private String appName;

    @SerializedName("AppUrl")
    private String appUrl;

    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("CompId")
    private Integer compId;

    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }
}
