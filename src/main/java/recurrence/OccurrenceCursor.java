/*
 * moveToNext() advances and tells whether a row is there; close() ends use.
 */
package recurrence;

/**
 * A cursor over the occurrence rows of a recurrence.
 */
public interface OccurrenceCursor {
    boolean moveToNext();

    void close();
}
