package app.collections

// Backed by a LinkedHashMap in access order, so reads move entries to the end.
internal class AccessOrderMap<K : Any, V : Any> {
    /**
     * Initial capacity 0, load factor 0.75; true selects access order rather than insertion order.
     */
    val map: LinkedHashMap<K, V> = LinkedHashMap(0, 0.75f, true)
}
