package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Keys in the annotations must match the payload exactly, including case.
 */
class AddorEditProdQtyMainRes {
    @YRKXK("AppId")
    var appId: Int? = null

    @YRKXK("BranchId")
    var branchId: Int? = null

    @YRKXK("Type")
    var type: String? = null

    @YRKXK("CompId")
    var compId: Int? = null

    /**
     * Null when the payload omits it, so callers must check before iterating.
     */
    @YRKXK("ProductDetail")
    var productDetail: List<AddorEditProdQtyProductDetail>? = null

    @YRKXK("OnePcsAvailable")
    var onePcsAvailable: String? = null

    @YRKXK("OverAllPcs")
    var overAllPcs: Int? = null

    @YRKXK("OverAllQty")
    var overAllQty: Int? = null

    @YRKXK("OverAllExpStatus")
    var overAllExpStatus: String? = null

    @YRKXK("CounterName")
    var counterName: String? = null

    @YRKXK("ProdId")
    var prodId: String? = null

    @YRKXK("ProdCat")
    var prodCat: Int? = null

    @YRKXK("ProdSubCat")
    var prodSubCat: Int? = null

    @YRKXK("ProdCatName")
    var prodCatName: String? = null

    @YRKXK("ProdType")
    var prodType: Int? = null

    @YRKXK("ProdName")
    var prodName: String? = null

    @YRKXK("UOM")
    var uom: Int? = null

    @YRKXK("UOMName")
    var uOMName: String? = null

    /**
     * Typed Any because its payload type is not fixed, unlike Size in the product detail.
     */
    @YRKXK("Size")
    var size: Any? = null
}
