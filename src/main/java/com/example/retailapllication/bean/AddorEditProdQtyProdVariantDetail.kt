/*
 * Holds one Gson-mapped product variant: its name, overall piece and quantity totals, expiry
 * status and its stock batches, all nullable.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class AddorEditProdQtyProdVariantDetail {
    @SerializedName("ProdId")
    var prodId: String? = null

    @SerializedName("ProdVariantName")
    var prodVariantName: String? = null

    @SerializedName("OverAllPcs")
    var overAllPcs: Int? = null

    @SerializedName("OverAllQty")
    var overAllQty: Int? = null

    @SerializedName("OverAllExpStatus")
    var overAllExpStatus: String? = null

    /**
     * Each entry is one stock batch with its own prices and balance.
     */
    @SerializedName("StockDetails")
    var stockDetails: List<AddorEditProdQtyStockDetail>? = null

    /** Set to 0 when the row's status is toggled on the quantity screen (VariantAdapter). */
    @SerializedName("SupplyVariantId")
    var supplyVariantId: Int? = null
}
