/*
 * Holds one Gson-mapped product record: company, branch and category ids, unit, counter name,
 * overall piece and quantity totals, and nested product details. Every field is nullable and
 * starts as null, so any key missing from the JSON stays null rather than failing.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class AddorEditProdQtyMainRes {
    @SerializedName("AppId")
    var appId: Int? = null

    @SerializedName("BranchId")
    var branchId: Int? = null

    @SerializedName("Type")
    var type: String? = null

    @SerializedName("CompId")
    var compId: Int? = null

    @SerializedName("ProductDetail")
    var productDetail: List<AddorEditProdQtyProductDetail>? = null

    @SerializedName("OnePcsAvailable")
    var onePcsAvailable: String? = null

    @SerializedName("OverAllPcs")
    var overAllPcs: Int? = null

    @SerializedName("OverAllQty")
    var overAllQty: Int? = null

    @SerializedName("OverAllExpStatus")
    var overAllExpStatus: String? = null

    @SerializedName("CounterName")
    var counterName: String? = null

    @SerializedName("ProdId")
    var prodId: String? = null

    @SerializedName("ProdCat")
    var prodCat: Int? = null

    @SerializedName("ProdSubCat")
    var prodSubCat: Int? = null

    @SerializedName("ProdCatName")
    var prodCatName: String? = null

    @SerializedName("ProdType")
    var prodType: Int? = null

    @SerializedName("ProdName")
    var prodName: String? = null

    @SerializedName("UOM")
    var uom: Int? = null

    @SerializedName("UOMName")
    var uOMName: String? = null

    /**
     * Typed Any, so Gson stores whatever JSON shape arrives here, such as a String, a Double, a
     * list or a map.
     */
    @SerializedName("Size")
    var size: Any? = null
}
