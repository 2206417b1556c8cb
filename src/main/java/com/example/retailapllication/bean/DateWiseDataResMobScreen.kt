/*
 * Holds one day-wise summary entry that Gson decodes from server JSON by the capitalised keys in
 * each annotation. Totals are nullable doubles, and the address and payment breakdowns are nested
 * lists of their own bean types.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class DateWiseDataResMobScreen {
    @JsonName("AddressDetails")
    var addressDetails: List<DateWiseAddressDetailMobScreen>? = null

    @JsonName("OrderDetails")
    var orderDetails: List<DateWiseMainOrderDetailScreen>? = null

    @JsonName("Orders")
    var orders: String? = null

    /**
     * The pre-order fields are typed Any?, so Gson stores whatever JSON value arrives: a Double
     * for a number, a map for an object.
     */
    @JsonName("PreOrderCount")
    var preOrderCount: Any? = null

    @JsonName("PreOrderDetails")
    var preOrderDetails: Any? = null

    @JsonName("PreOrderNetAmount")
    var preOrderNetAmount: Any? = null

    @JsonName("TaxAmount")
    var taxAmount: Double? = null

    @JsonName("TotalBillAmount")
    var totalBillAmount: Double? = null

    @JsonName("TotalExtraChargeAmount")
    var totalExtraChargeAmount: Double? = null

    @JsonName("TotalExtraChargeCount")
    var totalExtraChargeCount: Int? = null

    @JsonName("TotalNetAmount")
    var totalNetAmount: Double? = null

    @JsonName("TotalOverallDisc")
    var totalOverallDisc: Double? = null

    @JsonName("WholeSaleExpenseCount")
    var wholeSaleExpenseCount: String? = null

    @JsonName("WholeSaleExpenseNetAmount")
    var wholeSaleExpenseNetAmount: Double? = null

    @JsonName("WholeSaleExpenseOrderDetails")
    var wholeSaleExpenseOrderDetails: List<Any?>? = null
}
