/*
 * An immutable pair of a name and the id of the work spec it names, the unit that
 * EntryCallback.insertItem stores.
 */
package app.cache.entry;

/**
 * A name given to a work spec.
 */
public final class EntryItem {
    public final String name;
    public final String workSpecId;

    public EntryItem(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
