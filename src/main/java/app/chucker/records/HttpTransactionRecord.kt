@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chucker.records

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

internal class HttpTransactionRecord(
    val transactionId: Long,
    val requestDate: Long?,
    val responseDate: Long?,
    val method: String?,
    val url: String?,
    val host: String?,
    val path: String?,
    val responseCode: Int?,
    val requestPayloadSize: Long?,
    val responsePayloadSize: Long?,
    val error: String?
) {
    /**
     * The order of checks matters. A recorded error gives Failed even when a response code is
     * present. No error and no code gives Requested.
     */
    val status: HttpTransaction.Status
        get() = when {
            error != null -> HttpTransaction.Status.Failed
            responseCode == null -> HttpTransaction.Status.Requested
            else -> HttpTransaction.Status.Complete
        }
}
