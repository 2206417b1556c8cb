/*
 * One held product read by Gson. Size is an Integer while Rate is a Double, and any key the reply
 * omits stays null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One product of a held bill.
 */
public class HoldProductDetailResponse {
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("Size")
    private Integer size;
    /**
     * The unit name text only, with no unit id beside it.
     */
    @SerializedName("UomName")
    private String uomName;
    @SerializedName("Rate")
    private Double rate;

    public String getProdName(){
        return this.prodName;
    }

    public Integer getSize(){
        return this.size;
    }

    public String getUomName(){
        return this.uomName;
    }

    public Double getRate(){
        return this.rate;
    }
}
