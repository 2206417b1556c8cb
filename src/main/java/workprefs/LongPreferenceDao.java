/*
 * The write and the read pair up through the key: a value stored by insertPreference comes back
 * from getLongValue for the same key.
 */
package workprefs;

/** The work database's Preference table: store a long under a key, read it back (null when unset). */
public interface LongPreferenceDao {
    void insertPreference(PreferenceEntry preference);

    Long getLongValue(String key);
}
