/*
 * Describes one buy-X rule as read by Gson: product ids and names on the X and Y sides, a minimum
 * and a free quantity, a DisFrom to DisTo range kept as strings, and an active status.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with no default, so Kotlin code building one must pass all ten
 * values, using null where one is unknown.
 */
class BuyXFetchProdDetail(
    @SerializedName("UniqueId")
    var uniqueId: Int?,
    @SerializedName("XProdId")
    var xProdId: String?,
    @SerializedName("YProdId")
    var yProdId: String?,
    @SerializedName("MinQty")
    var minQty: Int?,
    @SerializedName("FreeQty")
    var freeQty: Int?,
    @SerializedName("DisFrom")
    var disFrom: String?,
    @SerializedName("DisTo")
    var disTo: String?,
    @SerializedName("XProdName")
    var xProdName: String?,
    @SerializedName("YProdName")
    var yProdName: String?,
    @SerializedName("ActiveStatus")
    var activeStatus: String?,
)
