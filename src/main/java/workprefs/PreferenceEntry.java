/*
 * An immutable pair; value is a boxed Long, so an entry can carry null and be stored as SQL NULL.
 */
package workprefs;

/** A row of the work database's Preference table: a key and its long value. */
public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
