/*
 * Pairs an int image value with a name, both given to the constructor and changeable through
 * setters. The image is a primitive int, so it can never be null.
 */
package com.example.retailapllication.bean;

public class kiosk_category1_gettersetter {

    private int cat1_image;
    private String cat1_name;

    public kiosk_category1_gettersetter(int cat1_image, String cat1_name) {
        this.cat1_image = cat1_image;
        this.cat1_name = cat1_name;
    }

    public int getCat1_image() {
        return cat1_image;
    }

    public String getCat1_name() {
        return cat1_name;
    }

    public void setCat1_image(int cat1_image) {
        this.cat1_image = cat1_image;
    }

    public void setCat1_name(String cat1_name) {
        this.cat1_name = cat1_name;
    }
}
