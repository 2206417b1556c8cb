/*
 * A process-wide holder of ResultListener instances and a single current EventSource.
 */
package listeners

import events.EventSource
import java.util.concurrent.CopyOnWriteArraySet

object ListenerRegistry {

    @JvmField
    val listeners = CopyOnWriteArraySet<ResultListener>()

    /**
     * Volatile makes a new source visible to reads on other threads.
     */
    @Volatile
    @JvmField
    var source: EventSource? = null
}
