/*
 * Holds up to three colour values and carries no Gson annotations. One constructor fills the dark
 * and light pair and leaves color null; the other fills color alone, so new ColorGetSet(5) has
 * darkColor and lightColor null.
 */
package com.example.retailapllication.bean;

public class ColorGetSet {
    Integer darkColor;
    Integer lightColor;
    Integer color;
    public Integer getColor() {
        return color;
    }

    public Integer getDarkColor() {
        return darkColor;
    }

    public Integer getLightColor() {
        return lightColor;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setDarkColor(Integer darkColor) {
        this.darkColor = darkColor;
    }

    public void setLightColor(Integer lightColor) {
        this.lightColor = lightColor;
    }

    public ColorGetSet(Integer darkColor, Integer lightColor) {
        this.darkColor = darkColor;
        this.lightColor = lightColor;
    }
    public ColorGetSet(Integer color) {
        this.color=color;
    }
}
