/*
 * Maps a Cursor row to Chucker's HttpTransaction or HttpTransactionTuple by column name, so the
 * query may select any subset of columns in any order. Three private readers apply one rule: a
 * missing column or SQL NULL gives null, or false for flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package daoimpl

import android.database.Cursor
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple

/**
 * Reads rows of the transactions table: whole transactions, or the summary columns of the list.
 */
internal object TransactionRows {
    /**
     * getColumnIndex returns -1 for an absent column. That is checked before isNull, so no read is
     * tried at a bad index.
     */
    private fun Cursor.long(name: String): Long? {
        val i = getColumnIndex(name)
        return if (i < 0 || isNull(i)) null else getLong(i)
    }

    private fun Cursor.string(name: String): String? {
        val i = getColumnIndex(name)
        return if (i < 0 || isNull(i)) null else getString(i)
    }

    /**
     * Flags are stored as integers: NULL or missing is false and any non-zero value is true, so 2
     * reads as true.
     */
    private fun Cursor.flag(name: String): Boolean = (long(name) ?: 0L) != 0L

    fun transaction(c: Cursor): HttpTransaction {
        val t = HttpTransaction()
        // A missing or NULL id is stored as 0.
        t.id = c.long("id") ?: 0L
        t.requestDate = c.long("requestDate")
        t.responseDate = c.long("responseDate")
        t.tookMs = c.long("tookMs")
        t.protocol = c.string("protocol")
        t.method = c.string("method")
        t.url = c.string("url")
        t.host = c.string("host")
        t.path = c.string("path")
        t.scheme = c.string("scheme")
        t.responseTlsVersion = c.string("responseTlsVersion")
        t.responseCipherSuite = c.string("responseCipherSuite")
        t.requestPayloadSize = c.long("requestPayloadSize")
        t.requestContentType = c.string("requestContentType")
        t.requestHeaders = c.string("requestHeaders")
        t.requestHeadersSize = c.long("requestHeadersSize")
        t.requestBody = c.string("requestBody")
        t.isRequestBodyEncoded = c.flag("isRequestBodyEncoded")
        // The code is read as a Long and narrowed with toInt, and null stays null.
        t.responseCode = c.long("responseCode")?.toInt()
        t.responseMessage = c.string("responseMessage")
        t.error = c.string("error")
        t.responsePayloadSize = c.long("responsePayloadSize")
        t.responseContentType = c.string("responseContentType")
        t.responseHeaders = c.string("responseHeaders")
        t.responseHeadersSize = c.long("responseHeadersSize")
        t.responseBody = c.string("responseBody")
        t.isResponseBodyEncoded = c.flag("isResponseBodyEncoded")
        val image = c.getColumnIndex("responseImageData")
        // The only blob column, read by the same missing-or-NULL rule.
        t.responseImageData = if (image < 0 || c.isNull(image)) null else c.getBlob(image)
        t.graphQlDetected = c.flag("graphQlDetected")
        t.graphQlOperationName = c.string("graphQlOperationName")
        return t
    }

    /**
     * Arguments are positional and must keep HttpTransactionTuple's constructor order; swapping
     * two Long or two String columns would still compile.
     */
    fun tuple(c: Cursor): HttpTransactionTuple = HttpTransactionTuple(
        c.long("id") ?: 0L, c.long("requestDate"), c.long("tookMs"), c.string("protocol"), c.string("method"),
        c.string("host"), c.string("path"), c.string("scheme"), c.long("responseCode")?.toInt(),
        c.long("requestPayloadSize"), c.long("responsePayloadSize"), c.string("error"),
        c.flag("graphQlDetected"), c.string("graphQlOperationName")
    )
}
