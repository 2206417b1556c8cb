/*
 * Holds one bank branch record that Gson fills from a JSON object whose keys are the upper-case
 * names in each SerializedName. Every property is nullable and starts as null, so a key missing
 * from the JSON leaves that property null.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class IFSCMainResponse {
    @SerializedName("BANKCODE")
    var bankcode: String? = null

    @SerializedName("IFSC")
    var ifsc: String? = null

    @SerializedName("MICR")
    var micr: String? = null

    @SerializedName("BRANCH")
    var branch: String? = null

    @SerializedName("ADDRESS")
    var address: String? = null

    @SerializedName("CONTACT")
    var contact: String? = null

    @SerializedName("CITY")
    var city: String? = null

    @SerializedName("DISTRICT")
    var district: String? = null

    @SerializedName("STATE")
    var state: String? = null

    @SerializedName("BANK")
    var bank: String? = null

    /**
     * The payment flags are Boolean? so that a missing key, which stays null, remains distinct
     * from an explicit false.
     */
    @SerializedName("RTGS")
    var rtgs: Boolean? = null

    @SerializedName("CENTRE")
    var centre: String? = null

    @SerializedName("NEFT")
    var neft: Boolean? = null

    @SerializedName("IMPS")
    var imps: Boolean? = null

    @SerializedName("UPI")
    var upi: Boolean? = null

    @SerializedName("SWIFT")
    var swift: Any? = null

    @SerializedName("ISO3166")
    var iso3166: String? = null
}
