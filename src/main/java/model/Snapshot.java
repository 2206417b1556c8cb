/*
 * Keeps named values in a map. Copying builds a new HashMap, so keys can change on each side
 * separately, but the value objects stay shared.
 */
package model;

import java.util.HashMap;
import java.util.Map;

/**
 * A snapshot of named values; a copy holds the same values and changes on its own.
 */
public final class Snapshot {
    public final Map<String, Object> values;

    public Snapshot(Snapshot other) {
        this.values = new HashMap<>(other.values);
    }
}
