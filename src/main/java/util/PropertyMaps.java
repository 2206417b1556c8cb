/*
 * The of overloads take two to four name-supplier pairs and flatten them into one array. build
 * then turns that array back into an ordered, read-only map.
 */
package util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Builds a record's read-only map of its fields by name, in the order given.
 */
public final class PropertyMaps {
    private PropertyMaps() {
    }

    public static Map<String, Supplier<?>> of(String k1, Supplier<?> v1, String k2, Supplier<?> v2) {
        return build(new Object[]{k1, v1, k2, v2});
    }

    public static Map<String, Supplier<?>> of(String k1, Supplier<?> v1, String k2, Supplier<?> v2, String k3, Supplier<?> v3) {
        return build(new Object[]{k1, v1, k2, v2, k3, v3});
    }

    public static Map<String, Supplier<?>> of(String k1, Supplier<?> v1, String k2, Supplier<?> v2, String k3, Supplier<?> v3,
                                              String k4, Supplier<?> v4) {
        return build(new Object[]{k1, v1, k2, v2, k3, v3, k4, v4});
    }

    private static Map<String, Supplier<?>> build(Object[] pairs) {
        Map<String, Supplier<?>> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            // Even slots hold names and odd slots hold suppliers. A repeated name keeps its first
            // position but takes the later supplier.
            map.put((String) pairs[i], (Supplier<?>) pairs[i + 1]);
        }
        // The wrapper throws UnsupportedOperationException on any attempt to change the map.
        return Collections.unmodifiableMap(map);
    }
}
