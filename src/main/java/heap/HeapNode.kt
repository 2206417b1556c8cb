package heap

import core.Scheduler

/**
 * Interface for nodes that can be stored in an [IndexedHeap].
 *
 * The heap keeps [index] up to date; never write it manually.
 */
internal interface HeapNode {
    /** Current position in [IndexedHeap.items], or -1 if not a member of a heap. */
    var index: Int

    /** Tell the node which heap it now belongs to (or null when it leaves the heap). */
    fun setHeap(heap: Scheduler.TaskHeap?)
}
