/*
 * Holds one Gson-mapped stock batch of a product: inward and supplier references, piece counts,
 * balance quantity and the set of prices. Prices and balance are Doubles; counts are Ints. Every
 * field is nullable and starts as null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class AddorEditProdQtyStockDetail {
    @SerializedName("ProdId")
    var prodId: String? = null

    @SerializedName("InwardDtlId")
    var inwardDtlId: String? = null

    /**
     * Wholesale, one-piece, sell, offer, special, MRP and inward prices are separate nullable
     * Doubles; any of them can be null independently.
     */
    @SerializedName("WhSalePrice")
    var whSalePrice: Double? = null

    @SerializedName("ModelNumber")
    var modelNumber: String? = null

    @SerializedName("Reference")
    var reference: String? = null

    /**
     * Declared Int, so a fractional JSON value such as 2.5 here makes Gson's parse fail.
     */
    @SerializedName("NoOfPcs")
    var noOfPcs: Int? = null

    @SerializedName("OverAllPcs")
    var overAllPcs: Int? = null

    @SerializedName("OnePcsPrice")
    var onePcsPrice: Double? = null

    @SerializedName("BalanceQty")
    var balanceQty: Double? = null

    @SerializedName("SellPrice")
    var sellPrice: Double? = null

    @SerializedName("OfferPrice")
    var offerPrice: Double? = null

    @SerializedName("SpecialPrice")
    var specialPrice: Double? = null

    @SerializedName("MRP")
    var mrp: Double? = null

    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    @SerializedName("SuppId")
    var suppId: String? = null

    @SerializedName("InwardId")
    var inwardId: String? = null

    @SerializedName("SuppName")
    var suppName: String? = null

    @SerializedName("OverAllExpStatus")
    var overAllExpStatus: String? = null

    @SerializedName("InwardDate")
    var inwardDate: String? = null

    @SerializedName("InwardPrice")
    var inwardPrice: Double? = null

    @SerializedName("BatchRef")
    var batchRef: String? = null

    /**
     * Elements are typed Any?, so Gson fills them with generic maps or primitives.
     */
    @SerializedName("ProductIdentifierDtls")
    var productIdentifierDtls: List<Any?>? = null
}
