/*
 * Cannot be instantiated; it only scopes Entry, an immutable holder of one name string.
 */
package app.lookup;

/** A table of named entries (app.offers2.TypedMapper kind 3 maps an entry to its name). */
public final class NamedTable {
    private NamedTable() {
    }

    public static final class Entry {
        public final String name;

        public Entry(String name) {
            this.name = name;
        }
    }
}
