/*
 * Relays a Retrofit call's result into a caller-owned MutableLiveData, and kind fixes for the
 * callback's whole life whether errors are reported. In the quiet mode, after a failure or error
 * status the observer keeps whatever value it already had. In the reporting mode, null signals any
 * failure or error status, so observers cannot tell a null body from an error. onFailure and
 * onResponse must keep the same split of kinds, or a kind would report errors from one path but
 * not the other.
 */
package api

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Depending on [kind], either reports every outcome to [target] or only successful bodies. */
class SwitchingResultCallback(@JvmField val target: MutableLiveData<Any?>, @JvmField val kind: Int): Callback<Any?> {
    /**
     * The throwable is discarded in every kind. The quiet kinds leave target untouched, and the
     * reporting kinds set null.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            // Silent on failure, in step with onResponse, where this kind reports only successful
            // bodies through postValue.
            0 -> {
                
            }
            // Reporting kinds write null synchronously, which LiveData allows only on the main
            // thread.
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
            // Kind 8 is quiet, like 0, 4 and 12, which are the multiples of four from 0 to 12.
            8 -> {
                
            }
            9 -> {
                target.setValue(null)
            }
            10 -> {
                target.setValue(null)
            }
            11 -> {
                target.setValue(null)
            }
            12 -> {
                
            }
            13 -> {
                target.setValue(null)
            }
            14 -> {
                target.setValue(null)
            }
            15 -> {
                target.setValue(null)
            }
            else -> {
                
            }
        }
    }

    /**
     * Two behaviours are mixed here. Kinds 0, 4, 8, 12 and else forward only successful bodies to
     * postValue and drop error statuses. Kinds 1 to 3, 5 to 7, 9 to 11 and 13 to 15 always call
     * setValue, with either the body or null. For example, kind 4 with a 404 status calls nothing,
     * while kind 5 with the same status calls setValue(null).
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // As a traced case, kind 12 with status 201 posts the body, while kind 12 with status 500
        // does nothing, leaving the target's previous value in place for observers.
        when (kind) {
            0 -> {
                if (response.isSuccessful) {
                    // postValue hands the body to the main thread later, and if two posts land
                    // before it runs, observers see only the second body.
                    target.postValue(response.body())
                }
            }
            1 -> {
                if (response.isSuccessful) {
                    // setValue delivers at once, so observers receive the body before onResponse
                    // returns.
                    target.setValue(response.body())
                } else {
                    // An error status such as 500 becomes null here, the same value a failed call
                    // gives in onFailure.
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
                    target.postValue(response.body())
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
                    target.postValue(response.body())
                }
            }
            9 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            10 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            11 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            12 -> {
                if (response.isSuccessful) {
                    target.postValue(response.body())
                }
            }
            13 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            14 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            // 15 is the highest listed kind, so kind 16 falls to the else branch and becomes
            // quiet.
            15 -> {
                if (response.isSuccessful) {
                    target.setValue(response.body())
                } else {
                    target.setValue(null)
                }
            }
            else -> {
                // Unlisted kinds, including negative ones, take the postValue-only path, matching
                // their silent branch in onFailure.
                if (response.isSuccessful) {
                    target.postValue(response.body())
                }
            }
        }
    }

}
