/*
 * Describes one application entry decoded from JSON: id, name, logo and banner references, active
 * status, category and sub-category ids, a description, and fields for who created and updated it
 * and when. Gson binds each field by its annotation, and the class adds no behaviour beyond
 * storing and returning values.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ApplicationGetRes {
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * CateId and SubCateId are independent integers; nothing here checks that the sub-category
     * belongs to the category.
     */
    @SerializedName("CateId")
    private Integer cateId;
    @SerializedName("SubCateId")
    private Integer subCateId;
    @SerializedName("AppDescription")
    private String appDescription;
    /**
     * CreatedBy is an Integer while UpdatedBy is Object, so a numeric updater id arrives as a
     * Double such as 7.0 and must be converted before being compared with CreatedBy.
     */
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * UpdatedDate is also Object: a JSON string comes back as String, and an absent or null value
     * stays null.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    /**
     * BannerImage, like AppLogo, is plain text; nothing here checks whether it holds a URL, a path
     * or encoded data.
     */
    @SerializedName("BannerImage")
    private String bannerImage;

    public ApplicationGetRes() {
    }

    public Integer getAppId() {
        return this.appId;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppLogo() {
        return this.appLogo;
    }

    public String getActiveStatus() {
        return this.activeStatus;
    }

    public Integer getCateId() {
        return this.cateId;
    }

    public Integer getSubCateId() {
        return this.subCateId;
    }

    public String getAppDescription() {
        return this.appDescription;
    }

    public Integer getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public Object getUpdatedBy() {
        return this.updatedBy;
    }

    public Object getUpdatedDate() {
        return this.updatedDate;
    }

    public String getBannerImage() {
        return this.bannerImage;
    }

    public void setAppId(final Integer appId) {
        this.appId = appId;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setAppLogo(final String appLogo) {
        this.appLogo = appLogo;
    }

    public void setActiveStatus(final String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setCateId(final Integer cateId) {
        this.cateId = cateId;
    }

    public void setSubCateId(final Integer subCateId) {
        this.subCateId = subCateId;
    }

    public void setAppDescription(final String appDescription) {
        this.appDescription = appDescription;
    }

    public void setCreatedBy(final Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(final String createdDate) {
        this.createdDate = createdDate;
    }

    public void setUpdatedBy(final Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(final Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setBannerImage(final String bannerImage) {
        this.bannerImage = bannerImage;
    }

}
