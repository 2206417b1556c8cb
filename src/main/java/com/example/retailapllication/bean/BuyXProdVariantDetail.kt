package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * A product variant with its overall counts; every field starts null.
 */
class BuyXProdVariantDetail{
    @YRKXK("ProdId")
    var prodId:String?=null

    @YRKXK("ProdVariantName")
    var prodVariantName:String?=null

    @YRKXK("OverAllQty")
    var overAllQty:Int?=null

    @YRKXK("OverAllPcs")
    var overAllPcs:Int?=null

    @YRKXK("OverAllExpStatus")
    var overAllExpStatus:String?=null

    /**
     * A null list means the key was absent; an empty list means no stock entries.
     */
    @YRKXK("StockDetails")
    var stockDetails:List<BuyXStockDetail>?=null
}
