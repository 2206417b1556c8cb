/*
 * Holds one product entry of a buy-X-get-X reply. Gson fills it from the JSON keys named in each
 * JsonName, and callers set the extra unannotated offer and display fields through the secondary
 * constructors. BuyXandGetXRes holds a list of these, and each entry nests its own variant list.
 * Every field is a nullable var that starts as null, so a missing key or an unset value reads as
 * null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class BuyXProductDetail {

    @JsonName("ActiveStatus")
    var activeStatus: String? = null
    @JsonName("AvailableFrom")
    var availableFrom: Any? = null
    @JsonName("AvailableTo")
    var availableTo: Any? = null
    @JsonName("Brand")
    var brand: Any? = null
    @JsonName("BrandName")
    var brandName: Any? = null
    /**
     * Int fields make Gson fail the parse when the value has a fractional part, for example 1.5.
     */
    @JsonName("Cess")
    var cess: Int? = null
    @JsonName("HSNCode")
    var hSNCode: String? = null
    @JsonName("OpeningQty")
    var openingQty: Double? = null
    @JsonName("OverAllPcs")
    var overAllPcs: Any? = null
    @JsonName("PartNumber")
    var partNumber: String? = null
    @JsonName("ProdLogo")
    var prodLogo: String? = null
    @JsonName("ProdQtywisePriceList")
    var prodQtywisePriceList: List<Any?>? = null
    @JsonName("ProdVariantDetails")
    var prodVariantDetails: List<BuyXProdVariantDetail>? = null
    @JsonName("QRCode")
    var qRCode: String? = null
    @JsonName("QtyBasedPrice")
    var qtyBasedPrice: String? = null
    @JsonName("Rack")
    var rack: Int? = null
    @JsonName("Size")
    var size: Int? = null
    @JsonName("StockAvailable")
    var stockAvailable: String? = null
    @JsonName("TaxId")
    var taxId: String? = null
    @JsonName("TaxIdName")
    var taxIdName: String? = null
    @JsonName("TaxName")
    var taxName: Int? = null
    @JsonName("TaxPercentage")
    var taxPercentage: Double? = null
    @JsonName("UniqueId")
    var uniqueId: String? = null
    @JsonName("UomName")
    var uomName: String? = null
    /**
     * From here on, fields without JsonName are matched by their own names under Gson's default
     * naming. The constructors fill all of them except xySize and xyUomname.
     */
    var xySize: Int? = null
    var xyUomname: String? = null
    @JsonName("ProdId")
    var prodId: String? = null
    @JsonName("ProdName")
    var prodName: String? = null
    var minqty: Int? = null
    var freeqty: Int? = null
    var startdate: String? = null
    var enddate: String? = null
    /**
     * The constructors write this lowercase field, never the JSON-mapped activeStatus above.
     */
    var activestatus: String? = null
    var xyprodId: String? = null
    var xyprodname: String? = null
    var concatprodName: String? = null
    var defaultQty: String? = null
    var qrCode: String? = null
    var selectedPrVarientName: String? = null
    @JsonName("OnePcsAvailable")
    var onePcsAvailable: String? = null
    var stockavailablenew: String? = null
    var checkVarient: String? = null
    var overallQty: Int? = null



    /**
     * No constructor takes zero arguments. This one sets eight offer fields and leaves the rest
     * null.
     */
    constructor(
        prodId: String,
        prodName: String,
        minqty: Int,
        freeqty: Int,
        startdate: String,
        enddate: String,
        activestatus: String,
        xyprodId: String
    ) {
        this.prodId = prodId
        this.prodName = prodName
        this.minqty = minqty
        this.freeqty = freeqty
        this.startdate = startdate
        this.enddate = enddate
        this.activestatus = activestatus
        this.xyprodId = xyprodId
    }

    /**
     * Repeats the assignments above and adds xyprodname, so the eight-argument form leaves
     * xyprodname null.
     */
    constructor(
        prodId: String,
        prodName: String,
        minqty: Int,
        freeqty: Int,
        startdate: String,
        enddate: String,
        activestatus: String,
        xyprodId: String,
        xyprodname: String
    ) {
        this.prodId = prodId
        this.prodName = prodName
        this.minqty = minqty
        this.freeqty = freeqty
        this.startdate = startdate
        this.enddate = enddate
        this.activestatus = activestatus
        this.xyprodId = xyprodId
        this.xyprodname = xyprodname
    }

    /**
     * Accepts nulls, unlike the other two, and leaves minqty, freeqty and both dates null. It
     * writes qrCode, not the JSON-mapped qRCode.
     */
    constructor(
        prodId: String?,
        prodName: String?,
        concatprodName: String?,
        defaultQty: String?,
        qrCode: String?,
        selectedPrVarientName: String?,
        onePcsAvailable: String?,
        stockavailablenew:String?,
        checkVarient:String?,
        overallQty:Int?

    ) {
        this.prodId = prodId
        this.prodName = prodName

        this.concatprodName = concatprodName
        this.defaultQty = defaultQty
        this.qrCode = qrCode
        this.selectedPrVarientName = selectedPrVarientName
        this.onePcsAvailable = onePcsAvailable
        this.stockavailablenew = stockavailablenew
        this.checkVarient = checkVarient
        this.overallQty = overallQty
    }

}
