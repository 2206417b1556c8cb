package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * A product of the phone product master.
 */
class SalesScreenMobProdMainRes {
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
    var qRCode: String? = null

    @YRKXK("UniqueId")
    var uniqueId: Int? = null

    @YRKXK("InwardDtlId")
    var inwardDtlId: String? = null

    @YRKXK("ActiveStatus")
    var activeStatus: String? = null
}
