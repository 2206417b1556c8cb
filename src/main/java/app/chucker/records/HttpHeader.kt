package app.chucker.records

import json.JsonFieldName

/**
 * Serialized under the JSON keys "name" and "value". Neither may be null.
 */
internal data class HttpHeader(
    @field:JsonFieldName("name") val name: String,
    @field:JsonFieldName("value") val value: String
)
