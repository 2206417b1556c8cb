/*
 * Tags a payment response as one of two kinds for exhaustive when.
 */
package com.example.retailapllication.bean

sealed class PaymentItem {
    data class UPI(val data: ResponseUPIMode) : PaymentItem()
    data class CCAvenue(val data: CCAvenueMainRes) : PaymentItem()
}
