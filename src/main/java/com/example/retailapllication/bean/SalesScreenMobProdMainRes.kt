package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * A product of the phone product master.
 */
class SalesScreenMobProdMainRes : java.io.Serializable {
    @YRKXK("ProdId")
    var prodId: String? = null

    @YRKXK("ProdName")
    var prodName: String? = null

    @YRKXK("CategoryName")
    var categoryName: String? = null

    @YRKXK("MRP")
    var mrp: Double? = null

    @YRKXK("OfferPrice")
    var offerPrice: Double? = null

    @YRKXK("ProdLogo")
    var prodLogo: String? = null

    @YRKXK("QRCode")
    val qrCode: String? = null

    @YRKXK("UniqueId")
    var uniqueId: Int? = null

    @YRKXK("InwardDtlId")
    var inwardDtlId: String? = null

    @YRKXK("ActiveStatus")
    var activeStatus: String? = null

    @YRKXK("Size")
    var size: String? = null

    @YRKXK("SellPrice")
    var sellPrice: Double? = null

    @YRKXK("ProdTypeName")
    var prodTypeName: String? = null

    @YRKXK("SubCategoryName")
    var subCategoryName: String? = null

    @YRKXK("ProdSubCat")
    var prodSubCat: Int? = null

    @YRKXK("UOMName")
    var uomName: String? = null

    @YRKXK("TaxId")
    var taxId: String? = null

    @YRKXK("Cess")
    var cess: String? = null

    @YRKXK("HSNCode")
    var hSNCode: String? = null

    @YRKXK("OnePcsPrice")
    var onePcsPrice: String? = null

    @YRKXK("NoOfPcs")
    var noOfPcs: String? = null

    @YRKXK("StockAvailable")
    var stockAvailable: String? = null

    @YRKXK("OnePcsAvailable")
    var onePcsAvailable: String? = null

    @YRKXK("TokenAvailable")
    var tokenAvailable: String? = null

    @YRKXK("AutoGenerateQr")
    var autoGenerateQr: String? = null
}
