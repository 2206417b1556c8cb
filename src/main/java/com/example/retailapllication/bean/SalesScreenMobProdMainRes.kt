/*
 * Gson fills one product from the keys named in the annotations and leaves null for any key the
 * reply omits. Because the class is Serializable, a whole instance can be passed between screens
 * in an Intent extra or a Bundle. Prices are split between Double fields and text fields, so
 * callers must parse the text ones themselves.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

/**
 * A product of the phone product master.
 */
class SalesScreenMobProdMainRes : java.io.Serializable {
    @SerializedName("ProdId")
    var prodId: String? = null

    @SerializedName("ProdName")
    var prodName: String? = null

    @SerializedName("CategoryName")
    var categoryName: String? = null

    /**
     * MRP, OfferPrice and SellPrice are Doubles, while OnePcsPrice below is a String.
     */
    @SerializedName("MRP")
    var mrp: Double? = null

    @SerializedName("OfferPrice")
    var offerPrice: Double? = null

    @SerializedName("ProdLogo")
    var prodLogo: String? = null

    /**
     * A val, so Kotlin code cannot reassign it; only Gson, which writes fields by reflection, sets
     * it.
     */
    @SerializedName("QRCode")
    val qrCode: String? = null

    @SerializedName("UniqueId")
    var uniqueId: Int? = null

    @SerializedName("InwardDtlId")
    var inwardDtlId: String? = null

    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    @SerializedName("Size")
    var size: String? = null

    @SerializedName("SellPrice")
    var sellPrice: Double? = null

    @SerializedName("ProdTypeName")
    var prodTypeName: String? = null

    @SerializedName("SubCategoryName")
    var subCategoryName: String? = null

    @SerializedName("ProdSubCat")
    var prodSubCat: Int? = null

    @SerializedName("UOMName")
    var uomName: String? = null

    @SerializedName("TaxId")
    var taxId: String? = null

    @SerializedName("Cess")
    var cess: String? = null

    @SerializedName("HSNCode")
    var hSNCode: String? = null

    @SerializedName("OnePcsPrice")
    var onePcsPrice: String? = null

    @SerializedName("NoOfPcs")
    var noOfPcs: String? = null

    /**
     * These availability flags are text, so callers test their string value, and each is null when
     * its key is absent.
     */
    @SerializedName("StockAvailable")
    var stockAvailable: String? = null

    @SerializedName("OnePcsAvailable")
    var onePcsAvailable: String? = null

    @SerializedName("TokenAvailable")
    var tokenAvailable: String? = null

    @SerializedName("AutoGenerateQr")
    var autoGenerateQr: String? = null
}
