/*
 * Passes connectivity changes to a YouTubePlayerManager on the main thread: when a network becomes
 * available it posts an IndexedRunnable, and when one is lost it posts a ToastTaskRunnable.
 */
package app.youtube

import listeners.IndexedRunnable

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

import tasks.ToastTaskRunnable

class NetworkStateCallback(val youTubePlayerManager: YouTubePlayerManager) : ConnectivityManager.NetworkCallback() {
    /**
     * ConnectivityManager calls these methods off the main thread, so each one hands its work to
     * this main-looper Handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        mainHandler.post(IndexedRunnable(youTubePlayerManager, 25))
    }

    override fun onLost(network: Network) {
        mainHandler.post(ToastTaskRunnable(youTubePlayerManager, 3))
    }
}
