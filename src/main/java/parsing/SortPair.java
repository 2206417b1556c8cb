/*
 * Pairs a source with a cursor that never changes; a DocumentParser receives the whole pair and
 * reaches the cursor through cursor().
 */
package parsing;

import docmodel.Document;

/**
 * A source being parsed: the cursor over it, and the parser that reads a document from it.
 */
public final class SortPair {
    private final ParseCursor cursor;

    public SortPair(ParseCursor cursor) {
        this.cursor = cursor;
    }

    public ParseCursor cursor() {
        return this.cursor;
    }

    /** Reads a document from a source. */
    public interface DocumentParser {
        Document parseDocument(SortPair source);
    }
}
