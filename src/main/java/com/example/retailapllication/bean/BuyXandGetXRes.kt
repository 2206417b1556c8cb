/*
 * Holds one product of the buy-X-get-X reply with its ids, category and stock totals, and nests
 * the matching BuyXProductDetail list under ProductDetail. Every field is nullable, so absent keys
 * read as null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class BuyXandGetXRes {

    @JsonName("AppId")
    var appId: Int? = null

    @JsonName("BranchId")
    var branchId: Int? = null

    @JsonName("CompId")
    var compId: Int? = null

    @JsonName("OnePcsAvailable")
    var onePcsAvailable: String? = null

    @JsonName("OverAllExpStatus")
    var overAllExpStatus: String? = null
    @JsonName("ProductDetail")
    var productDetail: List<BuyXProductDetail>? = null
    @JsonName("OverAllPcs")
    var overAllPcs: Int? = null

    @JsonName("OverAllQty")
    var overAllQty: Int? = null

    @JsonName("ProdCat")
    var prodCat: Int? = null

    /**
     * Typed Any?, so Gson stores whatever JSON type arrives, for example a String or null.
     */
    @JsonName("ProdCatName")
    var prodCatName: Any? = null

    @JsonName("ProdId")
    var prodId: String? = null

    @JsonName("ProdName")
    var prodName: String? = null

    @JsonName("ProdSubCat")
    var prodSubCat: Int? = null

    @JsonName("ProdType")
    var prodType: Int? = null


    @JsonName("Type")
    var type: String? = null

}
