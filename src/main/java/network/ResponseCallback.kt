/*
 * Adapts a Retrofit Callback to a single function, which gets either the parsed body or null.
 */
package network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the body of a successful response to [target], and null when the call fails or the
 * server answers with an error status. [kind] is the request's number (19: the cancellation and
 * reschedule rules list).
 */
class ResponseCallback<T>(val target: (T?) -> Unit, val kind: Int) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A 2xx status with no body also gives null, so target cannot tell that case apart from a
        // failed call.
        target(if (response.isSuccessful) response.body() else null)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        target(null)
    }
}
