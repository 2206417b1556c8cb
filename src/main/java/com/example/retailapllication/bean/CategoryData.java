/*
 * Holds one item row that is built in code through its constructor, since the class has no Gson
 * annotations. Stock and price are strings, so any arithmetic on them needs parsing first.
 */
package com.example.retailapllication.bean;

public class CategoryData {
    private String itemname,stock,price;
    /**
     * imgId is a primitive int set by the only constructor, so it can never be null.
     */
    private int imgId;

    public CategoryData(String itemname, String stock, String price, int imgId) {
        this.itemname = itemname;
        this.stock = stock;
        this.price = price;
        this.imgId = imgId;
    }


    public int getImgId() {
        return imgId;
    }

    public String getItemname() {
        return itemname;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
