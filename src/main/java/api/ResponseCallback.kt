/*
 * Reports the result of a Retrofit call through a MutableLiveData that the caller owns and
 * observes. Whatever the kind, both callbacks end in a single setValue: the body for a 2xx
 * response, null for an error status or a failure. Observers therefore get one value per completed
 * call and cannot tell an empty body from an error. setValue must run on the main thread, which
 * holds when Retrofit uses its default Android callback executor.
 */
package api

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands the response body to [target], or null when the call fails or is unsuccessful. */
class ResponseCallback(@JvmField val target: MutableLiveData<Any?>, @JvmField val kind: Int) : Callback<Any?> {
    
    /**
     * Every kind, including values outside 0..9, ends in target.setValue(null), so a failed call always
     * reaches the target with null and the throwable is not passed on.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            0 -> {
                target.setValue(null)
            }
            1 -> {
                target.setValue(null)
            }
            2 -> {
                target.setValue(null)
            }
            3 -> {
                target.setValue(null)
            }
            4 -> {
                target.setValue(null)
            }
            5 -> {
                target.setValue(null)
            }
            6 -> {
                target.setValue(null)
            }
            7 -> {
                target.setValue(null)
            }
            8 -> {
                target.setValue(null)
            }
            9 -> {
                target.setValue(null)
            }
            else -> {
                target.setValue(null)
            }
        }
    }

    /**
     * isSuccessful is true for codes 200 to 299, and the body is forwarded even when it is null,
     * so a 204 with no body reaches observers as null, just as a 500 does.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // The kind only picks a branch, and every branch does the same thing: kind 3 and kind 42
        // with status 200 both set the body.
        when (kind) {
            0 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    // A 404 or 500 lands here, and the error body is never read.
                    target.setValue(null)
                }
            }
            1 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            2 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            3 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            4 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            5 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            6 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            7 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            8 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            9 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            else -> {
                // Kinds outside 0..9, negative ones included, get the same handling as the listed
                // kinds.
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
        }
    }
}
