package lookup;

import androidx.collection.ArrayMap;

/** A small map kept in arrays (fewer objects than a HashMap for a handful of entries). */
public final class CompactMap<K, V> extends ArrayMap<K, V> {
}
