/*
 * Holds an image value, a text and a price passed to the constructor. The fields are
 * package-private, so code in the same package can change them without the setters, and both
 * Integers may be null.
 */
package com.example.retailapllication.bean;

public class kioskCardGetSet {

    Integer Cardimg;
    String text;
    Integer Price;

    public kioskCardGetSet(Integer cardimg, String text, Integer price) {
        Cardimg = cardimg;
        this.text = text;
        Price = price;
    }

    public Integer getCardimg() {
        return Cardimg;
    }

    public Integer getPrice() {
        return Price;
    }

    public String getText() {
        return text;
    }

    public void setCardimg(Integer cardimg) {
        Cardimg = cardimg;
    }

    public void setPrice(Integer price) {
        Price = price;
    }

    public void setText(String text) {
        this.text = text;
    }
}
