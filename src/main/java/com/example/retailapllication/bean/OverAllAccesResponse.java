package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * All ids are Integer and may be null. Compare them with equals, since == on two Integer objects
 * compares references.
 */
public class OverAllAccesResponse {

    /**
     * Annotation values keep their own casing ("AppId") apart from the field names, so renaming a
     * field leaves them unchanged.
     */
    @YRKXK("AppId")
    private Integer appId;

    @YRKXK("AppName")
    private String appName;

    @YRKXK("AppUrl")
    private String appUrl;

    @YRKXK("BranchId")
    private Integer branchId;

    @YRKXK("CompId")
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
