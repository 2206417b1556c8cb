/*
 * Maps each property name to a Supplier, so values are read only when asked for.
 */
package common;

import java.util.Map;
import java.util.function.Supplier;

/**
 * A record that exposes its fields by name (for listing and filtering).
 */
public interface FilterKey {
    Map<String, Supplier<?>> getProperties();
}
