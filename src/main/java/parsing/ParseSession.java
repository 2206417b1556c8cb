package parsing;

/**
 * A parse in progress over a cursor, which is finished and dropped when the parse ends.
 */
public final class ParseSession {
    public Cursor2 cursor;

    public ParseSession(Cursor2 cursor) {
        this.cursor = cursor;
    }
}
