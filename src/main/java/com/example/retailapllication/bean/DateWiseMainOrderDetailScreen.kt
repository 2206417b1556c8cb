/*
 * One payment-method row inside a day-wise summary, filled by Gson; a key absent from the JSON
 * leaves its property null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class DateWiseMainOrderDetailScreen {
    @JsonName("BillAmount")
    var billAmount: Double? = null

    @JsonName("CountOfPaymentType")
    var countOfPaymentType: Int? = null

    @JsonName("NetAmount")
    var netAmount: Double? = null

    @JsonName("PaymentMethod")
    var paymentMethod: String? = null

    @JsonName("PaymentType")
    var paymentType: Int? = null

    /**
     * Arrives as a string, so parse it before adding order counts.
     */
    @JsonName("TotalOrders")
    var totalOrders: String? = null
}
