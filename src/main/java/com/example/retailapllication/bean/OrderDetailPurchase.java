/*
 * One purchase order line read by Gson. UOM here is a string, unlike the Integer "UOM" in
 * ItemNameSearchRes, and OrderQty is a Double, so a quantity such as 1.5 is kept whole.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a purchase order.
 */
public class OrderDetailPurchase {
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("ProdVariantName")
    private String prodVariantName;
    @SerializedName("UOM")
    private String uom;
    @SerializedName("OrderQty")
    private Double orderQty;

    public String getProdName(){
        return this.prodName;
    }

    public String getProdVariantName(){
        return this.prodVariantName;
    }

    public String getUom(){
        return this.uom;
    }

    public Double getOrderQty(){
        return this.orderQty;
    }
}
