package heap

import kotlinx.coroutines.ThreadContextElement as BookingAdapterHost
import runtime.ExecutionContext

/**
 * SlotTable — per-index values and their matching callbacks, with a fill [count].
 */
internal class SlotTable(size: Int, @JvmField val owner: ExecutionContext) {
    /**
     * Number of filled entries, kept by the caller.
     */
    @JvmField var count = 0
    /**
     * slots and callbacks are parallel arrays, both of length size.
     */
    @JvmField val slots = arrayOfNulls<Any?>(size)
    @JvmField val callbacks = arrayOfNulls<BookingAdapterHost<Any>?>(size)
}
