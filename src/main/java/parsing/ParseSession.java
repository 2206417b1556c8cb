/*
 * Holds one cursor in a reassignable field that the constructor sets.
 */
package parsing;

/**
 * A parse in progress over a cursor, which is finished and dropped when the parse ends.
 */
public final class ParseSession {
    public ParseCursor cursor;

    public ParseSession(ParseCursor cursor) {
        this.cursor = cursor;
    }
}
