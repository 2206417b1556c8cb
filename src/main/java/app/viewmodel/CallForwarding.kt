/*
 * Enqueues the call asynchronously and relays its outcome to forward through a fresh LiveData;
 * observers run on the main thread, which is where forwardTo must be called.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ResponseCallback
import retrofit2.Call
import retrofit2.Callback

/**
 * Runs a backend call the way the offer view models do: the body (null when the call fails or is
 * not successful) lands in a LiveData through [ResponseCallback], and [forward] receives it there.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Call<T>.forwardTo(forward: (Any?) -> Unit) {
    val result = MutableLiveData<Any?>()
    enqueue(ResponseCallback(result, 0) as Callback<T>)
    result.observeForever(LiveDataObserverAdapter(forward))
}
