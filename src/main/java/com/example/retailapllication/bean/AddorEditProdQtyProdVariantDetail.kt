package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Per-variant stock summary nested in a product detail.
 */
class AddorEditProdQtyProdVariantDetail {
    @YRKXK("ProdId")
    var prodId: String? = null

    @YRKXK("ProdVariantName")
    var prodVariantName: String? = null

    @YRKXK("OverAllPcs")
    var overAllPcs: Int? = null

    @YRKXK("OverAllQty")
    var overAllQty: Int? = null

    @YRKXK("OverAllExpStatus")
    var overAllExpStatus: String? = null

    /**
     * Null rather than empty when the key is missing.
     */
    @YRKXK("StockDetails")
    var stockDetails: List<AddorEditProdQtyStockDetail>? = null

    /** Set to 0 when the row's status is toggled on the quantity screen (VariantAdapter). */
    @YRKXK("SupplyVariantId")
    var supplyVariantId: Int? = null
}
