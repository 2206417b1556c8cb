/*
 * Callback for one table entry; the value comes before its name.
 */
package lookup;

/**
 * Visits the entries of a table: each value with its name.
 */
public interface EntryVisitor {
    void onEntry(Object value, String name);
}
