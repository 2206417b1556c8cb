/*
 * Mutable holder of two SortKeys. Each key can peek at a value at an offset in a container without
 * consuming it, or read the next value.
 */
package app.storage;

/** The two keys a merged record reads from, in order; peek looks at a key's next value without taking it. */
public final class SortPair {
    /**
     * The fields are public and non-final, so callers can replace either key after construction.
     */
    public SortKey first;
    public SortKey second;

    public SortPair(SortKey first, SortKey second) {
        this.first = first;
        this.second = second;
    }

    public interface SortKey {
        int peek(RecordCodec.ResidentContainer container, int offset);

        int read(RecordCodec.ResidentContainer container);
    }
}
