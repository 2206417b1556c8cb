/*
 * One font row holding FontId and the SessionFont string, the same keys as FontDetail but without
 * its SessionId or SessionName.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The font of one sales screen session.
 */
public class FontSelectionMainRes {
    @SerializedName("FontId")
    private Integer fontId;
    @SerializedName("SessionFont")
    private String sessionFont;

    public Integer getFontId(){
        return this.fontId;
    }

    public String getSessionFont(){
        return this.sessionFont;
    }
}
