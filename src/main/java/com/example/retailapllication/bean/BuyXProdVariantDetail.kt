/*
 * Gson target for one product variant: its id and variant name, overall quantity and piece counts,
 * an overall status string, and nested stock entries.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class BuyXProdVariantDetail{
    @SerializedName("ProdId")
    var prodId:String?=null

    @SerializedName("ProdVariantName")
    var prodVariantName:String?=null

    @SerializedName("OverAllQty")
    var overAllQty:Int?=null

    @SerializedName("OverAllPcs")
    var overAllPcs:Int?=null

    @SerializedName("OverAllExpStatus")
    var overAllExpStatus:String?=null

    /**
     * Stays null when the JSON has no StockDetails key, so callers must check before use.
     */
    @SerializedName("StockDetails")
    var stockDetails:List<BuyXStockDetail>?=null
}
