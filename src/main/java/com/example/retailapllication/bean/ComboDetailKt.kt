package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One item inside a combo inward line. Keys come from the YRKXK annotation, so renaming a property
 * is safe but changing the key string is not.
 */
class ComboDetailKt {
    @YRKXK("ComboInwardDtlId")
    var comboInwardDtlId: String? = null

    @YRKXK("ComboQty")
    var comboQty: Double? = null

    @YRKXK("ExpDate")
    var expDate: Any? = null

    @YRKXK("InwardDtlId")
    var inwardDtlId: String? = null

    @YRKXK("InwardPrice")
    var inwardPrice: Double? = null

    @YRKXK("ManufDate")
    var manufDate: Any? = null

    @YRKXK("MRP")
    var mrp: Double? = null

    @YRKXK("OfferPrice")
    var offerPrice: Double? = null

    @YRKXK("OnePc")
    var onePc: String? = null

    @YRKXK("ProdId")
    var prodId: String? = null

    @YRKXK("ProdName")
    var prodName: String? = null

    @YRKXK("SellPrice")
    var sellPrice: Double? = null

    @YRKXK("Size")
    var size: Int? = null

    @YRKXK("Stock")
    var stock: String? = null

    @YRKXK("UomName")
    var uomName: String? = null

    @YRKXK("VariantName")
    var variantName: String? = null
}
