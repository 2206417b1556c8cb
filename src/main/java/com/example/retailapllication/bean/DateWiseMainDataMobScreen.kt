/*
 * Envelope of a day-wise reply: status code, response text and the list of daily summary entries.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as JsonName

class DateWiseMainDataMobScreen{
    @JsonName("data")
    var data: List<DateWiseDataResMobScreen>? = null

    @JsonName("response")
    var response: String? = null

    @JsonName("statusCode")
    var statusCode: Int? = null
}
