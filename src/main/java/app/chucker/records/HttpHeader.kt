/*
 * Holds one HTTP header as a name and value pair, read and written by Gson under those JSON names.
 */
package app.chucker.records

import com.google.gson.annotations.SerializedName as JsonFieldName

internal data class HttpHeader(
    @field:JsonFieldName("name") val name: String,
    @field:JsonFieldName("value") val value: String
)
