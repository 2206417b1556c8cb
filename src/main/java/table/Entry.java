/*
 * id is fixed at construction and doubles as the entry's array index.
 */
package table;

/**
 * An entry of an {@link EntryTable}: its id is its slot in the table.
 */
public class Entry {
    public final int id;

    public Entry(int id) {
        this.id = id;
    }
}
