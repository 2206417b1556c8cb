package recurrence;

/**
 * A cursor over the occurrence rows of a recurrence.
 */
public interface Cursor2 {
    boolean moveToNext();

    void close();
}
