/*
 * Holds one entry of the header's productDetails array, filled by Gson from the JSON keys named in
 * the annotations. Quantities and amounts are Double?, and codes and names are mostly String? or
 * Int?. Several fields are Any?, so their raw JSON value is kept unconverted, and every field
 * stays null when its key is absent.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class GetSalesHdrProductDetail{

    @SerializedName("BatchRef")
    var batchRef: String? = null

    @SerializedName("BookingType")
    var bookingType: Any? = null

    @SerializedName("BookingTypeName")
    var bookingTypeName: Any? = null

    @SerializedName("Brand")
    var brand: Any? = null

    @SerializedName("BrandName")
    var brandName: Any? = null

    /**
     * The key comboDtl is lower case and must match the JSON exactly; its entries are kept as raw
     * maps or values because the element type is Any?.
     */
    @SerializedName("comboDtl")
    var comboDtl: List<Any?>? = null

    @SerializedName("HSN")
    var hsn: Any? = null

    @SerializedName("InwardDtlId")
    var inwardDtlId: String? = null

    /**
     * MRP, OfferPrice and Rate are all parsed as Double?, so a whole-number price such as 100 is
     * read as 100.0.
     */
    @SerializedName("MRP")
    var mrp: Double? = null

    @SerializedName("OfferAmt")
    var offerAmt: Any? = null

    @SerializedName("OfferPrice")
    var offerPrice: Double? = null

    @SerializedName("OfferType")
    var offerType: Any? = null

    @SerializedName("OfferTypeSales")
    var offerTypeSales: Any? = null

    @SerializedName("OfferValue")
    var offerValue: Any? = null

    @SerializedName("OrderStatus")
    var orderStatus: String? = null

    @SerializedName("ProdId")
    var prodId: String? = null

    @SerializedName("ProdLogo")
    var prodLogo: String? = null

    @SerializedName("ProdName")
    var prodName: String? = null

    @SerializedName("ProdNameQty")
    var prodNameQty: String? = null

    @SerializedName("ProdType")
    var prodType: Int? = null

    @SerializedName("ProdTypeName")
    var prodTypeName: String? = null

    @SerializedName("ProdVariantName")
    var prodVariantName: String? = null

    @SerializedName("Rate")
    var rate: Double? = null

    @SerializedName("RefundQty")
    var refundQty: Double? = null

    @SerializedName("SalesId")
    var salesId: String? = null

    @SerializedName("SalesQty")
    var salesQty: Double? = null

    @SerializedName("SinglePc")
    var singlePc: Any? = null

    /**
     * Size and UOM are Int?, so their JSON values must be whole numbers for the parse to succeed.
     */
    @SerializedName("Size")
    var size: Int? = null

    @SerializedName("TaxAmt")
    var taxAmt: Double? = null

    @SerializedName("TokenAvailable")
    var tokenAvailable: String? = null

    @SerializedName("TotalAmt")
    var totalAmt: Double? = null

    @SerializedName("Type")
    var type: String? = null

    @SerializedName("UOM")
    var uom: Int? = null

    @SerializedName("UomName")
    var uomName: String? = null

}
