/*
 * Holds one colour theme record decoded by Gson through the @SerializedName keys: a theme name,
 * font and background colours, an overall background colour, and the session and option it belongs
 * to. Colour values stay as the strings the JSON sent and nothing here parses them into colour
 * ints. A caller that turns them into colours must handle null or malformed text itself, and the
 * accessors only pass fields through.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ColorDetail {
    @SerializedName("ColorId")
    private Integer colorId;
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("SessionName")
    private String sessionName;
    @SerializedName("ThemeName")
    private String themeName;
    /**
     * FontColor, BackgroundColor and OverallBackgroundColor are three separate strings and none is
     * derived from another, so a missing key leaves only that one null.
     */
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
     * SessionName, OptionId and OverallBackgroundColor exist here but not in
     * ColorSelectionMainRes, while that class has UpdatedBy and UpdatedDate, which this one lacks.
     * Decoding one payload into the other class drops those keys.
     */
    @SerializedName("OptionId")
    private Integer optionId;
    @SerializedName("OverallBackgroundColor")
    private String overallBackgroundColor;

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

    public Integer getOptionId() {
        return optionId;
    }

    public String getOverallBackgroundColor() {
        return overallBackgroundColor;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getThemeName() {
        return themeName;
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

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public void setOverallBackgroundColor(String overallBackgroundColor) {
        this.overallBackgroundColor = overallBackgroundColor;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
