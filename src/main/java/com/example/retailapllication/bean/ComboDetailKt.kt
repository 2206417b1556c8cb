package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

/**
 * One item inside a combo inward line. Keys come from the SerializedName annotation, so renaming a property
 * is safe but changing the key string is not.
 */
class ComboDetailKt {
    @SerializedName("ComboInwardDtlId")
    var comboInwardDtlId: String? = null

    @SerializedName("ComboQty")
    var comboQty: Double? = null

    @SerializedName("ExpDate")
    var expDate: Any? = null

    @SerializedName("InwardDtlId")
    var inwardDtlId: String? = null

    @SerializedName("InwardPrice")
    var inwardPrice: Double? = null

    @SerializedName("ManufDate")
    var manufDate: Any? = null

    @SerializedName("MRP")
    var mrp: Double? = null

    @SerializedName("OfferPrice")
    var offerPrice: Double? = null

    @SerializedName("OnePc")
    var onePc: String? = null

    @SerializedName("ProdId")
    var prodId: String? = null

    @SerializedName("ProdName")
    var prodName: String? = null

    @SerializedName("SellPrice")
    var sellPrice: Double? = null

    @SerializedName("Size")
    var size: Int? = null

    @SerializedName("Stock")
    var stock: String? = null

    @SerializedName("UomName")
    var uomName: String? = null

    @SerializedName("VariantName")
    var variantName: String? = null
}
