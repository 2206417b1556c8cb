package collection;

import java.util.HashMap;

/**
 * A cache looked up by key (reflected methods and classes by name).
 */
public class LookupMap<K, V> extends HashMap<K, V> {
}
