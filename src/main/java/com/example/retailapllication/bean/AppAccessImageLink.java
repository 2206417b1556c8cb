/*
 * Gson fills the link from the "ImageLink" key, and getImageLink returns null when the reply omits
 * it.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An image of a subscribed app.
 */
public class AppAccessImageLink {
    @SerializedName("ImageLink")
    private String imageLink;

    public String getImageLink(){
        return this.imageLink;
    }
}
