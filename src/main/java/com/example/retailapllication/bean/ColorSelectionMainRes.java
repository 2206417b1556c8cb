/*
 * Models one colour theme both as a Gson-decoded JSON record and as an in-app item that pairs a
 * theme name with a Drawable. Decoded objects have the JSON fields set and imageDrawable null.
 * Objects built with the two-argument constructor have only themeName and imageDrawable set and
 * every JSON field null. Setters let code fill either side afterwards, and nothing here keeps the
 * two sides consistent.
 */
package com.example.retailapllication.bean;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

public class ColorSelectionMainRes {
    @SerializedName("ColorId")
    private Integer colorId;
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("ThemeName")
    private String themeName;
    @SerializedName("FontColor")
    private String fontColor;
    @SerializedName("BackgroundColor")
    private String backgroundColor;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Object-typed, as is UpdatedDate, so the stored type follows the JSON value: String for text,
     * Double for a number, null when absent.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    /**
     * Transient, so Gson neither reads nor writes it; only the constructor or setter fills it.
     */
    private transient Drawable imageDrawable;


    /**
     * This is the only constructor, so Gson finds no no-argument constructor and builds decoded
     * instances without running this one. It sets only themeName and imageDrawable.
     */
    public ColorSelectionMainRes(String themeName, Drawable imageDrawable) {
        this.themeName = themeName;
        this.imageDrawable = imageDrawable;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Integer getColorId() {
        return colorId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFontColor() {
        return fontColor;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public String getThemeName() {
        return themeName;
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

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setColorId(Integer colorId) {
        this.colorId = colorId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * The only way to attach a Drawable to an instance that Gson decoded.
     */
    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }
}
