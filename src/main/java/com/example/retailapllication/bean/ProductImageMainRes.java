/*
 * Gson sets the field from the JSON key "Image", and the getter returns it as read, or null when
 * the key is absent.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One stored product image.
 */
public class ProductImageMainRes {
    @SerializedName("Image")
    private String image;

    public String getImage(){
        return this.image;
    }
}
