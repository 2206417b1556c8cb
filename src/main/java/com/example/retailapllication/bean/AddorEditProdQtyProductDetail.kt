/*
 * Holds the Gson-mapped detail of one product: pricing lists, variants, availability and active
 * flags, tax, brand, cess, unit, rack and code fields. All fields are nullable and default to
 * null. Several flags are kept as Strings rather than Booleans, so callers compare text values.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class AddorEditProdQtyProductDetail {
    @SerializedName("ProdId")
    var prodId: String? = null

    /**
     * Elements are typed Any?, so Gson builds them as generic maps, lists, Strings or Doubles
     * instead of a typed bean.
     */
    @SerializedName("ProdQtywisePriceList")
    var prodQtywisePriceList: List<Any?>? = null

    @SerializedName("ProdVariantDetails")
    var prodVariantDetails: List<AddorEditProdQtyProdVariantDetail>? = null

    @SerializedName("StockAvailable")
    var stockAvailable: String? = null

    @SerializedName("TokenAvailable")
    var tokenAvailable: String? = null

    @SerializedName("OnePcsAvailable")
    var onePcsAvailable: String? = null

    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    /**
     * AvailableFrom and AvailableTo are typed Any, so a JSON date string arrives as a String and a
     * number arrives as a Double.
     */
    @SerializedName("AvailableFrom")
    var availableFrom: Any? = null

    @SerializedName("AvailableTo")
    var availableTo: Any? = null

    /**
     * Typed Any here while the parent record declares OverAllPcs as Int, so a JSON number read
     * into this field comes back as a Double.
     */
    @SerializedName("OverAllPcs")
    var overAllPcs: Any? = null

    @SerializedName("TaxName")
    var taxName: Int? = null

    @SerializedName("TaxPercentage")
    var taxPercentage: Double? = null

    @SerializedName("Brand")
    var brand: Int? = null

    @SerializedName("Cess")
    var cess: Int? = null

    @SerializedName("OpeningQty")
    var openingQty: Double? = null

    @SerializedName("ProdName")
    var prodName: String? = null

    @SerializedName("ProdLogo")
    var prodLogo: String? = null

    @SerializedName("TaxId")
    var taxId: String? = null

    @SerializedName("UniqueId")
    var uniqueId: String? = null

    @SerializedName("UomName")
    var uomName: String? = null

    @SerializedName("TaxIdName")
    var taxIdName: String? = null

    @SerializedName("BrandName")
    var brandName: String? = null

    @SerializedName("Size")
    var size: String? = null

    @SerializedName("Rack")
    var rack: Int? = null

    @SerializedName("PartNumber")
    var partNumber: String? = null

    @SerializedName("HSNCode")
    var hSNCode: String? = null

    @SerializedName("QRCode")
    var qRCode: String? = null

    @SerializedName("QtyBasedPrice")
    var qtyBasedPrice: String? = null
}
