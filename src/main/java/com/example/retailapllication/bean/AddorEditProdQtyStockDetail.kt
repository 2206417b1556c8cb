package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One stock batch of a variant; prices are nullable Doubles.
 */
class AddorEditProdQtyStockDetail {
    @YRKXK("ProdId")
    var prodId: String? = null

    @YRKXK("InwardDtlId")
    var inwardDtlId: String? = null

    @YRKXK("WhSalePrice")
    var whSalePrice: Double? = null

    @YRKXK("ModelNumber")
    var modelNumber: String? = null

    @YRKXK("Reference")
    var reference: String? = null

    /**
     * NoOfPcs and OverAllPcs are separate counts, both nullable Int.
     */
    @YRKXK("NoOfPcs")
    var noOfPcs: Int? = null

    @YRKXK("OverAllPcs")
    var overAllPcs: Int? = null

    @YRKXK("OnePcsPrice")
    var onePcsPrice: Double? = null

    /**
     * A Double, so fractional quantities are possible.
     */
    @YRKXK("BalanceQty")
    var balanceQty: Double? = null

    @YRKXK("SellPrice")
    var sellPrice: Double? = null

    @YRKXK("OfferPrice")
    var offerPrice: Double? = null

    @YRKXK("SpecialPrice")
    var specialPrice: Double? = null

    @YRKXK("MRP")
    var mrp: Double? = null

    @YRKXK("ActiveStatus")
    var activeStatus: String? = null

    @YRKXK("SuppId")
    var suppId: String? = null

    @YRKXK("InwardId")
    var inwardId: String? = null

    @YRKXK("SuppName")
    var suppName: String? = null

    @YRKXK("OverAllExpStatus")
    var overAllExpStatus: String? = null

    /**
     * Kept as the raw string; no date parsing happens here.
     */
    @YRKXK("InwardDate")
    var inwardDate: String? = null

    @YRKXK("InwardPrice")
    var inwardPrice: Double? = null

    @YRKXK("BatchRef")
    var batchRef: String? = null

    /**
     * Elements are untyped and need casts before use.
     */
    @YRKXK("ProductIdentifierDtls")
    var productIdentifierDtls: List<Any?>? = null
}
