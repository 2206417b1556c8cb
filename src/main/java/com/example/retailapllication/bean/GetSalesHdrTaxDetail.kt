package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One tax line of a sale. All values are nullable and null by default.
 */
class GetSalesHdrTaxDetail {

    @YRKXK("CGST")
    var cgst: Double? = null

    @YRKXK("Rate")
    var rate: Double? = null

    @YRKXK("SalesQty")
    var salesQty: Double? = null

    @YRKXK("SGST")
    var sgst: Double? = null

    @YRKXK("TaxAmt")
    var taxAmt: Double? = null

    @YRKXK("TaxId")
    var taxId: String? = null

    @YRKXK("TaxIdName")
    var taxIdName: String? = null

    /**
     * TaxName is typed Int while TaxIdName is a String. Don't treat TaxName as text.
     */
    @YRKXK("TaxName")
    var taxName: Int? = null

    @YRKXK("TaxPercentage")
    var taxPercentage: Double? = null

    @YRKXK("TotalAmt")
    var totalAmt: Double? = null

    @YRKXK("WithOutTaxAmount")
    var withOutTaxAmount: Double? = null

}
