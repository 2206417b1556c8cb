/*
 * Describes one entry of an app access check reply: company and app identifiers, names and a URL,
 * plus a nested list of BranchDeatil values read from the "BranchDetails" key. Gson fills it
 * through the annotations and no logic runs here.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppAccessCheckMainRes {
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("AppUrl")
    private String appUrl;
    /**
     * The annotation, not the field name, sets the JSON key, so the field may be renamed as long
     * as "BranchDetails" stays in the annotation; a reply without that key leaves the list null.
     */
    @SerializedName("BranchDetails")
    private List<BranchDeatil> branchDeatils;

    public AppAccessCheckMainRes() {
    }

    public Integer getCompId() {
        return this.compId;
    }

    public String getCompName() {
        return this.compName;
    }

    public Integer getAppId() {
        return this.appId;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppUrl() {
        return this.appUrl;
    }

    public List<BranchDeatil> getBranchDeatils() {
        return this.branchDeatils;
    }

    public void setCompId(final Integer compId) {
        this.compId = compId;
    }

    public void setCompName(final String compName) {
        this.compName = compName;
    }

    public void setAppId(final Integer appId) {
        this.appId = appId;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setAppUrl(final String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBranchDeatils(final List<BranchDeatil> branchDeatils) {
        this.branchDeatils = branchDeatils;
    }

}
