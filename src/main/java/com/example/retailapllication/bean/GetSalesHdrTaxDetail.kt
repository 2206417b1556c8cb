/*
 * Holds one entry of the header's TaxDetails array as mapped by Gson, with its amounts and
 * percentages as nullable Doubles that stay null when their key is missing.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class GetSalesHdrTaxDetail {

    @SerializedName("CGST")
    var cgst: Double? = null

    @SerializedName("Rate")
    var rate: Double? = null

    @SerializedName("SalesQty")
    var salesQty: Double? = null

    @SerializedName("SGST")
    var sgst: Double? = null

    @SerializedName("TaxAmt")
    var taxAmt: Double? = null

    @SerializedName("TaxId")
    var taxId: String? = null

    @SerializedName("TaxIdName")
    var taxIdName: String? = null

    /**
     * This field is read as Int?, unlike TaxIdName, so the JSON must send a number here; a
     * non-numeric string fails the parse.
     */
    @SerializedName("TaxName")
    var taxName: Int? = null

    @SerializedName("TaxPercentage")
    var taxPercentage: Double? = null

    @SerializedName("TotalAmt")
    var totalAmt: Double? = null

    @SerializedName("WithOutTaxAmount")
    var withOutTaxAmount: Double? = null

}
