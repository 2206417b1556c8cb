/*
 * Stores keys and values in two parallel ArrayLists at the same index, so entry i is keys.get(i)
 * with values.get(i). Lookup is a linear indexOf using equals; put either overwrites in place or
 * appends to both lists and increments size.
 */
package app.collection;

import java.util.ArrayList;

/**
 * A small map kept in insertion order, read by index: size entries, keyAt(i) and valueAt(i).
 */
public final class IndexedMap<K, V> {
    private final ArrayList<K> keys;
    private final ArrayList<V> values;
    /**
     * Only put changes size, in step with the lists; toString loops up to size, so size must equal
     * the lists' length.
     */
    public int size;

    public IndexedMap() {
        this(0);
    }

    public IndexedMap(int capacity) {
        this.keys = new ArrayList<>(capacity);
        this.values = new ArrayList<>(capacity);
    }

    public K keyAt(int index) {
        return this.keys.get(index);
    }

    public V valueAt(int index) {
        return this.values.get(index);
    }

    public V get(K key) {
        int index = this.keys.indexOf(key);
        // Null means either an absent key or a key mapped to null; the two cannot be told apart
        // here.
        return index < 0 ? null : this.values.get(index);
    }

    /** Sets the value of the key (added at the end when new); gives the value it replaced. */
    public V put(K key, V value) {
        // Overwriting keeps the entry's original position and returns the old value; a new key
        // returns null.
        int index = this.keys.indexOf(key);
        if (index >= 0) {
            return this.values.set(index, value);
        }
        this.keys.add(key);
        this.values.add(value);
        this.size++;
        return null;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        // Example: put("a", 1) then put("b", 2) prints {a=1, b=2}.
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                out.append(", ");
            }
            out.append(this.keys.get(i)).append('=').append(this.values.get(i));
        }
        return out.append('}').toString();
    }
}
