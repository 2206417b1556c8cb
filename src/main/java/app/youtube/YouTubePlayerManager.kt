/*
 * Holds a context, a list of PlayerListener onReady callbacks and an optional
 * NetworkStateCallback.
 */
package app.youtube

import android.content.Context

class YouTubePlayerManager(val context: Context) {
    val listeners: ArrayList<PlayerListener> = ArrayList()
    var networkCallback: NetworkStateCallback? = null
    interface PlayerListener {
        fun onReady()
    }
}
