package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One product line of a held order, as the held-orders list shows it: name, size and unit.
 */
public class HoldProductDetailResponse {
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("UomName")
    private String uomName;

    public String getProdName() {
        return prodName;
    }

    public Integer getSize() {
        return size;
    }

    public String getUomName() {
        return uomName;
    }
}
