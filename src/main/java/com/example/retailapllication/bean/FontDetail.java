/*
 * Ties one session, given by SessionId and SessionName, to a font string and its FontId.
 * FontSelectionMainRes carries the same FontId and SessionFont keys but not the session fields.
 * Gson fills it, and missing keys stay null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The font of one template session.
 */
public class FontDetail {
    @SerializedName("FontId")
    private Integer fontId;
    @SerializedName("SessionId")
    private Integer sessionId;
    @SerializedName("SessionName")
    private String sessionName;
    @SerializedName("SessionFont")
    private String sessionFont;

    public Integer getFontId(){
        return this.fontId;
    }

    public Integer getSessionId(){
        return this.sessionId;
    }

    public String getSessionName(){
        return this.sessionName;
    }

    public String getSessionFont(){
        return this.sessionFont;
    }
}
