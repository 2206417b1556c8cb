/*
 * Gson-mapped customer record, used as one element of the customerDetails list; each field stays
 * null when its key is absent from the JSON.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class CustomerDetaimMainRes {
    @SerializedName("CustGSTIN")
    var custGSTIN: String? = null

    @SerializedName("CustId")
    var custId: String? = null

    @SerializedName("CustMobile")
    var custMobile: String? = null

    @SerializedName("CustName")
    var custName: String? = null

   @SerializedName("CustShortName")
    var custShortName: String? = null

}
