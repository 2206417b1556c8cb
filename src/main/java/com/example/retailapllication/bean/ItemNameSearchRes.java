/*
 * One name-search hit holding the product's id, name, size, unit, price and tax. Gson fills it,
 * and absent keys stay null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A product found by name.
 */
public class ItemNameSearchRes {
    /**
     * ProdId and TaxId are Strings, so Gson stores a JSON number sent for them as its text; for
     * example, 12 becomes "12".
     */
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("Size")
    private Integer size;
    /**
     * UOM is an Integer held beside the UomName string.
     */
    @SerializedName("UOM")
    private Integer uom;
    @SerializedName("UomName")
    private String uomName;
    @SerializedName("SellPrice")
    private Double sellPrice;
    @SerializedName("TaxId")
    private String taxId;
    @SerializedName("TaxPercentage")
    private Double taxPercentage;

    public String getProdId(){
        return this.prodId;
    }

    public String getProdName(){
        return this.prodName;
    }

    public Integer getSize(){
        return this.size;
    }

    public Integer getUom(){
        return this.uom;
    }

    public String getUomName(){
        return this.uomName;
    }

    public Double getSellPrice(){
        return this.sellPrice;
    }

    public String getTaxId(){
        return this.taxId;
    }

    public Double getTaxPercentage(){
        return this.taxPercentage;
    }
}
