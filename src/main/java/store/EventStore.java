/*
 * withCursor returns whatever the function returns, and the finally block closes the cursor on
 * every path, so the function must not keep the cursor for later.
 */
package store;

import android.database.Cursor;

/**
 * Reading rows of the event store.
 */
public final class EventStore {
    /** Turns what was read into a result. */
    public interface Function {
        Object apply(Object input);
    }

    /**
     * Hands the cursor to the function and closes it afterwards, also when the function throws.
     */
    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
