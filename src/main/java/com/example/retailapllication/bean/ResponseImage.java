/*
 * Holds one JSON reply of string, number and list values, with each field filled by Gson from its
 * @SerializedName key. Nested template entries become ResponseImageSecond objects. Getters and
 * setters only read and write the fields, with no derived values or checks, so missing keys leave
 * nulls.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Every numeric field is a wrapper type, so an absent key is null rather than zero, and unboxing
 * it throws NullPointerException.
 */
public class ResponseImage {


    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("BackgroundImg")
    private String backgroundImg;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("BranchName")
    private String branchName;
    /**
     * ColorType, DarkColor and LightColor are kept as raw text; nothing here parses them, so a
     * badly formed value surfaces only where another part of the code interprets it.
     */
    @SerializedName("ColorType")
    private String colorType;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompLogo")
    private String compLogo;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("DarkColor")
    private String darkColor;
    @SerializedName("LightColor")
    private String lightColor;
    /**
     * The three offer texts are separate keys with separate fields, so a reply carrying a fourth
     * such key is ignored unless a field is added for it.
     */
    @SerializedName("OfferContent1")
    private String offerContent1;
    @SerializedName("OfferContent2")
    private String offerContent2;
    @SerializedName("OfferContent3")
    private String offerContent3;
    @SerializedName("OfferImg")
    private String offerImg;
    @SerializedName("OfferType")
    private String offerType;
    /**
     * A Double, so a JSON integer 10 reads back as 10.0 and fractional values are kept, subject to
     * binary rounding.
     */
    @SerializedName("OfferValue")
    private Double offerValue;
    @SerializedName("SalesType")
    private String salesType;
    /**
     * Gson builds each element as a ResponseImageSecond using that class's key mappings. A missing
     * key gives null and [] gives an empty list.
     */
    @SerializedName("TemplateComponentDetails")
    private List<ResponseImageSecond> templateComponentDetails;
    @SerializedName("TemplatePreferenceId")
    private Integer templatePreferenceId;
    @SerializedName("ThemeName")
    private String themeName;
    @SerializedName("ThemeType")
    private String themeType;

    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getColorType() {
        return colorType;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public String getCompName() {
        return compName;
    }

    public String getDarkColor() {
        return darkColor;
    }

    public String getLightColor() {
        return lightColor;
    }

    public String getOfferContent1() {
        return offerContent1;
    }

    public String getOfferContent2() {
        return offerContent2;
    }

    public String getOfferContent3() {
        return offerContent3;
    }

    public String getOfferImg() {
        return offerImg;
    }

    public String getOfferType() {
        return offerType;
    }

    public Double getOfferValue() {
        return offerValue;
    }

    public String getSalesType() {
        return salesType;
    }

    /**
     * Returns the stored list, not a copy, so edits through the result change this object.
     */
    public List<ResponseImageSecond> getTemplateComponentDetails() {
        return templateComponentDetails;
    }

    public Integer getTemplatePreferenceId() {
        return templatePreferenceId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeType() {
        return themeType;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setDarkColor(String darkColor) {
        this.darkColor = darkColor;
    }

    public void setLightColor(String lightColor) {
        this.lightColor = lightColor;
    }

    public void setOfferContent1(String offerContent1) {
        this.offerContent1 = offerContent1;
    }

    public void setOfferContent2(String offerContent2) {
        this.offerContent2 = offerContent2;
    }

    public void setOfferContent3(String offerContent3) {
        this.offerContent3 = offerContent3;
    }

    public void setOfferImg(String offerImg) {
        this.offerImg = offerImg;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setOfferValue(Double offerValue) {
        this.offerValue = offerValue;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through
     * getTemplateComponentDetails().
     */
    public void setTemplateComponentDetails(List<ResponseImageSecond> templateComponentDetails) {
        this.templateComponentDetails = templateComponentDetails;
    }

    public void setTemplatePreferenceId(Integer templatePreferenceId) {
        this.templatePreferenceId = templatePreferenceId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    /**
     * Theme values are set independently: changing ThemeType leaves ThemeName and the colour
     * fields as they were.
     */
    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }
}
