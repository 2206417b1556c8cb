/*
 * One template preference record decoded by Gson. It ties app, company and branch ids to colour
 * and font settings and a list of component details. Ids come with their names from the same
 * payload (AppId with AppName, CompId with CompName, BranchId with BrName); nothing here looks
 * them up. There are only plain accessors, and a missing key leaves its field null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TemplateMainRes {

    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AppName")
    private String appName;

    @SerializedName("BrName")
    private String brName;

    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("ColorDetail")
    private List<ColorDetail> colorDetail;

    @SerializedName("ColorId")
    private String colorId;

    @SerializedName("CompId")
    private Integer compId;

    @SerializedName("CompName")
    private String compName;

    @SerializedName("ComponentDetails")
    private List<ComponentDetail> componentDetails;

    @SerializedName("FontDetail")
    private List<FontDetail> fontDetail;

    @SerializedName("FontId")
    private String fontId;

    /**
     * An Integer, so it can be null when the key is missing; unbox it only after a null check.
     */
    @SerializedName("TemplatePreferenceId")
    private Integer templatePreferenceId;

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

    public List<ColorDetail> getColorDetail() {
        return colorDetail;
    }

    public String getColorId() {
        return colorId;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public List<ComponentDetail> getComponentDetails() {
        return componentDetails;
    }

    public List<FontDetail> getFontDetail() {
        return fontDetail;
    }

    public String getFontId() {
        return fontId;
    }

    public Integer getTemplatePreferenceId() {
        return templatePreferenceId;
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

    public void setColorDetail(List<ColorDetail> colorDetail) {
        this.colorDetail = colorDetail;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setComponentDetails(List<ComponentDetail> componentDetails) {
        this.componentDetails = componentDetails;
    }

    public void setFontDetail(List<FontDetail> fontDetail) {
        this.fontDetail = fontDetail;
    }

    public void setFontId(String fontId) {
        this.fontId = fontId;
    }

    public void setTemplatePreferenceId(Integer templatePreferenceId) {
        this.templatePreferenceId = templatePreferenceId;
    }
}
