/*
 * Describes one entry in PrefEditSpinMain's data list, each field filled by Gson from the JSON key
 * in its @SerializedName and exposed through plain getters and setters. No field is validated or
 * derived, and all fields are reference types, so a key missing from the JSON leaves null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PrefEditSpinRes
{
    @SerializedName("ActiveStatus")
    private String activeStatus;

    @SerializedName("AppDescription")
    private String appDescription;

    /**
     * Integer ids reject a fractional JSON number such as 3.5, and Gson then fails the whole
     * parse.
     */
    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AppLogo")
    private String appLogo;

    @SerializedName("AppName")
    private String appName;

    @SerializedName("AppUrl")
    private String appUrl;

    @SerializedName("AppUrlType")
    private String appUrlType;

    @SerializedName("BannerImage")
    private String bannerImage;

    @SerializedName("CateId")
    private Integer cateId;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    /**
     * Kept as the raw JSON string; nothing here parses it, so comparing or sorting by date needs
     * parsing first.
     */
    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("SubCateId")
    private Integer subCateId;

    /**
     * UpdatedBy and UpdatedDate are typed as Object, so Gson stores whatever arrives: null, a
     * String, a Double for any number, or a map or list. A numeric UpdatedBy thus arrives as a
     * Double even though CreatedBy is an Integer.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;

    @SerializedName("UpdatedDate")
    private Object updatedDate;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppUrlType() {
        return appUrlType;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public Integer getCateId() {
        return cateId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getSubCateId() {
        return subCateId;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAppUrlType(String appUrlType) {
        this.appUrlType = appUrlType;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setSubCateId(Integer subCateId) {
        this.subCateId = subCateId;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }
}
