package api

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Depending on [kind], either reports every outcome to [target] or only successful bodies. */
class ValueCallback(@JvmField val target: MutableLiveData<Any?>, @JvmField val kind: Int): Callback<Any?> {
    /**
     * Kinds 0, 2, 5, 7 and any value outside 0..8 drop failures without notifying the target.
     * Kinds 1, 3, 4, 6 and 8 report null.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            0 -> {
                
            }
            1 -> {
                target.setValue(null)
            }
            2 -> {
                
            }
            3 -> {
                target.setValue(null)
            }
            4 -> {
                target.setValue(null)
            }
            5 -> {
                
            }
            6 -> {
                target.setValue(null)
            }
            7 -> {
                
            }
            8 -> {
                target.setValue(null)
            }
            else -> {
                
            }
        }
    }

    /**
     * The kinds that are silent in onFailure are the same ones that use postValue here and skip
     * error statuses. The other kinds always call setValue, with the body or null. Keep the two
     * lists matched when changing a kind.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            0 -> {
                if (response.isSuccessful) {target.postValue(response.body())}
            }
            1 -> {
                if (response.isSuccessful) {target.setValue(response.body())}
                else {target.setValue(null)}
            }
            2 -> {
                if (response.isSuccessful) {target.postValue(response.body())}
            }
            3 -> {
                if (response.isSuccessful) {target.setValue(response.body())}
                else {target.setValue(null)}
            }
            4 -> {
                if (response.isSuccessful) {target.setValue(response.body())}
                else {target.setValue(null)}
            }
            5 -> {
                if (response.isSuccessful) {target.postValue(response.body())}
            }
            6 -> {
                if (response.isSuccessful) {target.setValue(response.body())}
                else {target.setValue(null)}
            }
            7 -> {
                if (response.isSuccessful) {target.postValue(response.body())}
            }
            8 -> {
                if (response.isSuccessful) {target.setValue(response.body())}
                else {target.setValue(null)}
            }
            else -> {
                // Unlisted kinds follow the postValue-only path, so an error status or a failure
                // leaves the target uncalled.
                if (response.isSuccessful) {target.postValue(response.body())}
            }
        }
    }

}
