/*
 * A store of names attached to work specs: a name is inserted one item at a time, and all names of
 * one spec are read back together.
 */
package app.cache.entry;

import java.util.ArrayList;

/**
 * The stored names of work specs.
 */
public interface EntryCallback {
    void insertItem(EntryItem item);

    ArrayList getNamesForSpec(String workSpecId);
}
