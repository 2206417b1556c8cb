package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One line item of a sale. All fields are nullable with null defaults, and the Any? fields carry
 * no declared type.
 */
class GetSalesHdrProductDetail{

    @YRKXK("BatchRef")
    var batchRef: String? = null

    @YRKXK("BookingType")
    var bookingType: Any? = null

    @YRKXK("BookingTypeName")
    var bookingTypeName: Any? = null

    @YRKXK("Brand")
    var brand: Any? = null

    @YRKXK("BrandName")
    var brandName: Any? = null

    /**
     * This key starts lowercase, unlike most keys in this class. Keep it exactly as written.
     */
    @YRKXK("comboDtl")
    var comboDtl: List<Any?>? = null

    @YRKXK("HSN")
    var hsn: Any? = null

    @YRKXK("InwardDtlId")
    var inwardDtlId: String? = null

    @YRKXK("MRP")
    var mrp: Double? = null

    @YRKXK("OfferAmt")
    var offerAmt: Any? = null

    @YRKXK("OfferPrice")
    var offerPrice: Double? = null

    @YRKXK("OfferType")
    var offerType: Any? = null

    @YRKXK("OfferTypeSales")
    var offerTypeSales: Any? = null

    @YRKXK("OfferValue")
    var offerValue: Any? = null

    @YRKXK("OrderStatus")
    var orderStatus: String? = null

    @YRKXK("ProdId")
    var prodId: String? = null

    @YRKXK("ProdLogo")
    var prodLogo: String? = null

    @YRKXK("ProdName")
    var prodName: String? = null

    @YRKXK("ProdNameQty")
    var prodNameQty: String? = null

    @YRKXK("ProdType")
    var prodType: Int? = null

    @YRKXK("ProdTypeName")
    var prodTypeName: String? = null

    @YRKXK("ProdVariantName")
    var prodVariantName: String? = null

    @YRKXK("Rate")
    var rate: Double? = null

    @YRKXK("RefundQty")
    var refundQty: Double? = null

    @YRKXK("SalesId")
    var salesId: String? = null

    /**
     * Quantities are Double, so fractional amounts are possible. Compare them with a tolerance
     * rather than exact equality.
     */
    @YRKXK("SalesQty")
    var salesQty: Double? = null

    @YRKXK("SinglePc")
    var singlePc: Any? = null

    @YRKXK("Size")
    var size: Int? = null

    @YRKXK("TaxAmt")
    var taxAmt: Double? = null

    @YRKXK("TokenAvailable")
    var tokenAvailable: String? = null

    @YRKXK("TotalAmt")
    var totalAmt: Double? = null

    @YRKXK("Type")
    var type: String? = null

    /**
     * The unit is held as an Int code, with its display text in uomName.
     */
    @YRKXK("UOM")
    var uom: Int? = null

    @YRKXK("UomName")
    var uomName: String? = null

}
