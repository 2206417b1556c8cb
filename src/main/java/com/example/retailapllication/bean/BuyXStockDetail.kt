/*
 * Holds one stock batch record as Gson reads it, with each field bound to the JSON key in its
 * JsonName. Prices and quantities arrive as nullable Double or Int, and any missing key leaves its
 * field null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class BuyXStockDetail {

    @JsonName("BalanceQty")
    var balanceQty: Double? = null
    @JsonName("BatchRef")
    var batchRef: String? = null
    @JsonName("InwardDate")
    var inwardDate: String? = null
    @JsonName("InwardDtlId")
    var inwardDtlId: String? = null
    @JsonName("InwardId")
    var inwardId: String? = null
    @JsonName("InwardPrice")
    var inwardPrice: Double? = null
    @JsonName("MRP")
    var mrp: Double? = null
    /**
     * Gson fails the parse when NoOfPcs or OverAllPcs holds a number with a fractional part.
     */
    @JsonName("NoOfPcs")
    var noOfPcs: Int? = null
    @JsonName("OfferPrice")
    var offerPrice: Double? = null
    @JsonName("OnePcsPrice")
    var onePcsPrice: Double? = null

    @JsonName("OverAllExpStatus")
    var overAllExpStatus: String? = null
    @JsonName("OverAllPcs")
    var overAllPcs: Int? = null
    @JsonName("ProdId")
    var prodId: String? = null
    @JsonName("Reference")
    var reference: String? = null
    @JsonName("SellPrice")
    var sellPrice: Double? = null
    @JsonName("SpecialPrice")
    var specialPrice: Double? = null
    @JsonName("SuppId")
    var suppId: String? = null
    @JsonName("SuppName")
    var suppName: String? = null
    @JsonName("WhSalePrice")
    var whSalePrice: Double? = null
}
