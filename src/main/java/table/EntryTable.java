/*
 * Stores both views as given; the array and the map are not copied, and nothing here keeps them in
 * step.
 */
package table;

import java.util.Map;

/**
 * Entries by slot (the array, indexed by id) and by key (the map they were collected in).
 */
public final class EntryTable {
    public final Entry[] entries;
    public final Map<Long, Entry> byKey;

    public EntryTable(Entry[] entries, Map<Long, Entry> byKey) {
        this.entries = entries;
        this.byKey = byKey;
    }
}
