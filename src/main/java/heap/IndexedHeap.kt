package heap

import core.Scheduler
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Generic binary min-heap that keeps **each item's stored index in sync** after every swap,
 * so an item can be removed by its index via [removeAt].
 *
 * ## Ordering
 * Determined entirely by [T.compareTo]. The caller is responsible for ensuring the
 * comparator is consistent (reflexive, symmetric, transitive) for a well-formed heap.
 *
 * ## O(log n) operations
 *
 * | Operation | Complexity |
 * |-----------|-----------|
 * | [add]     | O(log n)  |
 * | [removeAt]| O(log n)  |
 *
 * This class has no internal locking of its own.
 *
 * @param T item type — must implement both [java.lang.Comparable] and [HeapNode].
 */
internal open class IndexedHeap<T>  where T : HeapNode, T : Comparable<T>  {
    /**
     * Null until the first add; slots at index size and beyond are always null.
     */
    var items: Array<T?>? = null

    companion object {
        /**
         * Updater over _size. This class uses only its get and set, so each access is a plain
         * volatile read or write.
         */
        @JvmField
        val size = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap::class.java, "_size")
    }
    // Element count, read and written only through the [size] updater

    @Volatile
    private var _size: Int = 0

    /**
     * Inserts [item] into the heap maintaining heap order.
     *
     * The item's [HeapNode.index] is set to its new position.
     * [HeapNode.setHeap] is called first with this heap.
     *
     * O(log n) — at most log₂(n) swaps during sift-up.
     */
    fun add(item: Scheduler.Task) {
        // The cast throws ClassCastException unless this heap is a Scheduler.TaskHeap. The node is
        // told its heap before it is stored.
        item.setHeap(this as Scheduler.TaskHeap)
        if (items == null) {
            // Starting capacity is 4.
            items = arrayOfNulls<HeapNode>(4) as Array<T?>
        }
        else if(size.get(this) >= items!!.size){
            // Doubles when full, 4 to 8 to 16; copyOf pads the new slots with null.
            items = items!!.copyOf(size.get(this) * 2)
        }
        // The new item takes the first free slot, which is the old size.
        val i = size.get(this)
        size.set(this, size.get(this) + 1)

        items!![i] = item as T

        // Record the item's position
        item.index = i

        // Restore heap order
        siftUp(i)
    }

    /**
     * Removes and returns the item at [index].
     *
     * Moves the last element into the freed position, then sifts it up or down
     * to restore heap order.
     */ fun removeAt(index: Int): T {
        val num = items!!
        // Decrement first, so size now names the slot of the last element.
        size.set(this, size.get(this) - 1)
        if (index < size.get(this)) {
            // Moves the last element into the hole and the removed item to the end, updating both
            // indices. No swap happens when the last element itself is removed.
            swap(index, size.get(this))
            // Parent slot; for example, index 5 has parent 2.
            val i2 = (index - 1) / 2

            // Try sift-up — helps when moved item is smaller than parents
            var siftedUp = false
            // The root has no parent. In Kotlin, (0 - 1) / 2 is 0, so without this guard the root
            // would be compared with itself.
            if (index > 0 && num[index]!!.compareTo(
                    num[i2]!!
                ) < 0
            ) {
                // One swap here, then siftUp carries on from the parent.
                swap(index, i2)
                siftUp(i2)
                siftedUp = true
            }

            // If we didn't sift up, sift down — helps when moved item is larger than children
            if (!siftedUp) {
                var i = index
                while (true) {
                    // Children sit at 2i + 1 and 2i + 2; for example, i = 1 has children 3 and 4.
                    val left = 2 * i + 1
                    if (left >= size.get(this)) {
                        break
                    }
                    val right = left + 1
                    // On a tie the left child is chosen.
                    val smallerChild =
                        if (right < size.get(this) && num[right]!!.compareTo(
                                num[left]!!
                            ) < 0
                        ) right else left
                    // Stops when the item equals its child, so equal items are never swapped.
                    if (num[i]!!.compareTo(
                            num[smallerChild]!!
                        ) > 0
                    ) {
                        swap(i, smallerChild)
                        i = smallerChild
                    } else {
                        break
                    }
                }
            }
        }
        // After the swap, the removed item sits in the old last slot.
        val removed = num[size.get(this)]
        // Detaches the item: no heap and index -1, as HeapNode requires.
        removed!!.setHeap(null)
        removed.index = -1
        // Clears the slot so the array holds no reference to the removed item.
        num[size.get(this)] = null
        return removed!!
    }

    // ─── Internal helpers ────────────────────────────────────────────────────

    /** Performs a sift-up operation from index i to restore heap invariant (O(log n)). */
    fun siftUp(i: Int) {
        var idx = i
        while (idx > 0) {
            val items = items!!
            val parentIdx = (idx - 1) / 2
            val parent = items!![parentIdx]!!
            val current = items!![idx]!!
            // Strictly greater only, so equal items keep their order along the path.
            if (parent > current) {
                swap(idx, parentIdx)
                idx = parentIdx
            } else break
        }
    }

    /**
     * Swaps items[i] and items[j], then updates their index fields.
     * Kept separate so add/removeAt don't duplicate swap logic.
     */
    fun swap(i: Int, j: Int) {
        val items = items!!
        // Both items are read before any write, so their indices can be set afterwards.
        val item1 = items[j]!!
        val item2 = items[i]!!
        val temp11 = items[i]
        items[i] = item1
        items[j] = temp11
        // Keep back-references in sync
        item1.index = i
        item2.index = j
    }
}
