/*
 * Holds named values copied into a new LinkedHashMap, so later changes to the source map are not
 * seen and the key order is kept.
 */
package app.state;

import java.util.LinkedHashMap;
import java.util.Map;

/** A copy of named values taken at one moment; a snapshot of a snapshot copies its values (app.offers2.TypedMapper kind 9). */
public final class Snapshot {
    public final Map<String, Object> values;

    public Snapshot(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Snapshot(Snapshot source) {
        // Copies the source's map, so the two snapshots share no map.
        this(source.values);
    }
}
