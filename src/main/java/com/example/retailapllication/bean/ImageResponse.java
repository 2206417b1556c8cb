/*
 * Gson reads the "Image" key as a string, which is null when the upload reply lacks it.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an image upload: the link of the stored image.
 */
public class ImageResponse {
    @SerializedName("Image")
    private String image;

    public String getImage(){
        return this.image;
    }
}
