package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Product detail whose OverAllPcs is untyped, unlike the Int used elsewhere.
 */
class AddorEditProdQtyProductDetail {
    @YRKXK("ProdId")
    var prodId: String? = null

    /**
     * Elements are untyped, so each must be cast before use.
     */
    @YRKXK("ProdQtywisePriceList")
    var prodQtywisePriceList: List<Any?>? = null

    @YRKXK("ProdVariantDetails")
    var prodVariantDetails: List<AddorEditProdQtyProdVariantDetail>? = null

    @YRKXK("StockAvailable")
    var stockAvailable: String? = null

    @YRKXK("TokenAvailable")
    var tokenAvailable: String? = null

    @YRKXK("OnePcsAvailable")
    var onePcsAvailable: String? = null

    @YRKXK("ActiveStatus")
    var activeStatus: String? = null

    /**
     * Typed Any, so whatever form the payload holds is kept unconverted.
     */
    @YRKXK("AvailableFrom")
    var availableFrom: Any? = null

    @YRKXK("AvailableTo")
    var availableTo: Any? = null

    /**
     * Unlike the Int in sibling classes, this is Any, so numeric use needs a cast.
     */
    @YRKXK("OverAllPcs")
    var overAllPcs: Any? = null

    @YRKXK("TaxName")
    var taxName: Int? = null

    /**
     * Stored as a Double.
     */
    @YRKXK("TaxPercentage")
    var taxPercentage: Double? = null

    @YRKXK("Brand")
    var brand: Int? = null

    @YRKXK("Cess")
    var cess: Int? = null

    @YRKXK("OpeningQty")
    var openingQty: Double? = null

    @YRKXK("ProdName")
    var prodName: String? = null

    @YRKXK("ProdLogo")
    var prodLogo: String? = null

    @YRKXK("TaxId")
    var taxId: String? = null

    @YRKXK("UniqueId")
    var uniqueId: String? = null

    @YRKXK("UomName")
    var uomName: String? = null

    @YRKXK("TaxIdName")
    var taxIdName: String? = null

    @YRKXK("BrandName")
    var brandName: String? = null

    /**
     * A String here, while the main response keeps Size as Any.
     */
    @YRKXK("Size")
    var size: String? = null

    @YRKXK("Rack")
    var rack: Int? = null

    @YRKXK("PartNumber")
    var partNumber: String? = null

    @YRKXK("HSNCode")
    var hSNCode: String? = null

    @YRKXK("QRCode")
    var qRCode: String? = null

    @YRKXK("QtyBasedPrice")
    var qtyBasedPrice: String? = null
}
