/*
 * Calls onReady on every listener of the player manager. It loops over a copy, so a listener can
 * remove itself during the loop without causing a ConcurrentModificationException.
 */
package listeners

import app.youtube.YouTubePlayerManager

/**
 * A task posted to the main thread; kind 25 (the video player's network came back) tells every
 * player listener that the player is ready again.
 */
class IndexedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val manager = target as YouTubePlayerManager
        for (listener in ArrayList(manager.listeners)) {
            listener.onReady()
        }
    }
}
