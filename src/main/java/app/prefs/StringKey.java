/*
 * Immutable pair of a setting's key string and an int kind, both public and final.
 */
package app.prefs;

/**
 * The key of one string setting.
 */
public final class StringKey {
    public final String key;
    public final int kind;

    public StringKey(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }
}
