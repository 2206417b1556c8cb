/*
 * Static helpers over a RecurrenceReader that open its cursor, step through rows and close it,
 * returning counts and flags boxed as Object.
 */
package recurrence;

/**
 * Stand-in for a library's recurrence (repeating date) codec that merged helpers name: a reader
 * hands out a cursor over the occurrence rows, and the rule text it is given is kept on it.
 */
public final class RecurrenceCodec {
    private RecurrenceCodec() {
    }

    /** Gives the occurrence rows of one recurrence and keeps the rule they come from. */
    public interface RecurrenceReader {
        OccurrenceCursor cursor();

        void setRule(String rule);
    }

    /** The number of occurrences the reader holds. */
    public static Object read(RecurrenceReader reader) {
        // Each call opens a fresh cursor, so the count walks every row from the start.
        OccurrenceCursor cursor = reader.cursor();
        int count = 0;
        while (cursor.moveToNext()) {
            count++;
        }
        cursor.close();
        // Boxed as an Integer; an empty recurrence gives 0.
        return count;
    }

    /** Hands the rule text to the reader. */
    public static void read(RecurrenceReader reader, String rule) {
        reader.setRule(rule);
    }

    /** Whether the recurrence has a first occurrence. */
    public static Object readStart(RecurrenceReader reader) {
        OccurrenceCursor cursor = reader.cursor();
        // One step answers the question, so the cursor is closed without reading further.
        boolean any = cursor.moveToNext();
        cursor.close();
        return any;
    }

    /** Whether the recurrence ends, that is holds a countable set of occurrences. */
    public static Object readEnd(RecurrenceReader reader) {
        // Relies on read returning an Integer, and walks a cursor of its own. A recurrence with
        // three rows gives true; an empty one gives false.
        return ((Integer) read(reader)) > 0;
    }
}
