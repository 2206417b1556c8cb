/*
 * Types for an event loop's delayed tasks. Queue is an IndexedHeap of Task, and each Task records
 * the heap it is in and its index there, which starts at -1.
 */
package core

import heap.HeapNode
import heap.IndexedHeap

/**
 * The delayed tasks of an event loop: each task is due at its nanoTime, and the heap keeps them
 * ordered by that time, the earliest first.
 */
internal object Scheduler {
    /** A heap that tasks wait in; Queue is the one an event loop keeps. */
    internal interface TaskHeap

    /** The waiting tasks of an event loop; timeNow is the time it was last looked at. */
    internal class Queue(@JvmField var timeNow: Long) : IndexedHeap<Task>(), TaskHeap

    /** A task due at nanoTime; it knows the heap it waits in and its place there. */
    internal abstract class Task(@JvmField var nanoTime: Long) : Runnable, Comparable<Task>, HeapNode {
        private var heap: TaskHeap? = null
        override var index: Int = -1

        override fun setHeap(heap: TaskHeap?) {
            this.heap = heap
        }

        override fun compareTo(other: Task): Int {
            // Compares the difference, not the raw values, so times that wrap still order
            // correctly: Long.MIN_VALUE minus Long.MAX_VALUE overflows to 1, which places the
            // wrapped time later.
            val diff = nanoTime - other.nanoTime
            return if (diff > 0) 1 else if (diff < 0) -1 else 0
        }
    }
}
