package app.collections

internal val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

internal val EMPTY_INTS = IntArray(0)

// Searches the first `size` elements; returns the index of `value`,
// or the inverted insertion point when it is absent.
internal fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
    var low = 0
    var high: Int = size - 1
    while (low <= high) {
        // ushr keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val midVal: Int = array[mid]
        if (midVal < value) {
            low = mid + 1
        } else if (midVal > value) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // Returns -(insertion point) - 1, which is always negative. For example, searching for 5 in
    // [1, 3, 7] returns -3.
    return low.inv()
}

// Same as binarySearchInts, for long arrays.
internal fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var low = 0
    var high: Int = size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midVal: Long = array[mid]
        if (midVal < value) {
            low = mid + 1
        } else if (midVal > value) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return low.inv()
}
