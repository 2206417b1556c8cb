/*
 * A product found by code, including the stock line it came from through InwardDtlId. Gson fills
 * every field, and any absent key stays null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A product found by code, with its stock line.
 */
public class OthersProductdetailsRes {
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("ProdVariantName")
    private String prodVariantName;
    /**
     * InwardDtlId is a String like ProdId, so a numeric id from the reply is stored as its text.
     */
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    /**
     * MRP and SellPrice are both kept as sent, and nothing here relates one to the other.
     */
    @SerializedName("MRP")
    private Double mrp;
    @SerializedName("SellPrice")
    private Double sellPrice;
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    @SerializedName("UomName")
    private String uomName;

    public String getProdId(){
        return this.prodId;
    }

    public String getProdName(){
        return this.prodName;
    }

    public String getProdVariantName(){
        return this.prodVariantName;
    }

    public String getInwardDtlId(){
        return this.inwardDtlId;
    }

    public Double getMrp(){
        return this.mrp;
    }

    public Double getSellPrice(){
        return this.sellPrice;
    }

    public Double getTaxPercentage(){
        return this.taxPercentage;
    }

    public String getUomName(){
        return this.uomName;
    }
}
