/*
 * One app settings entry as decoded from JSON: a unique id plus version, active status, terms,
 * privacy policy and app type, with all but the id kept as strings exactly as received.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class AppSettingsMainRes {
    @SerializedName("UniqueId")
    private Integer uniqueId;
    /**
     * AppVersion is text, so String.compareTo orders versions by characters and puts "10.0" before
     * "9.0"; a numeric comparison needs the parts split and parsed first.
     */
    @SerializedName("AppVersion")
    private String appVersion;
    /**
     * ActiveStatus is a String rather than a Boolean, so it holds whatever text the server sends
     * and no mapping to true or false happens here.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("TermsAndConditions")
    private String termsAndConditions;
    @SerializedName("PrivacyPolicy")
    private String privacyPolicy;
    /**
     * AppType is likewise free text; this class enforces no fixed set of values for it.
     */
    @SerializedName("AppType")
    private String appType;

    public AppSettingsMainRes() {
    }

    public Integer getUniqueId() {
        return this.uniqueId;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getActiveStatus() {
        return this.activeStatus;
    }

    public String getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public String getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public String getAppType() {
        return this.appType;
    }

    public void setUniqueId(final Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public void setActiveStatus(final String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setTermsAndConditions(final String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setPrivacyPolicy(final String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setAppType(final String appType) {
        this.appType = appType;
    }

}
