/*
 * An abstract reading position: subclasses implement push, skip, read and finish over a shared int
 * position and an object stack.
 */
package parsing;

import docmodel.DocumentType;

import java.util.ArrayDeque;

/**
 * A reading position in parsed input: frames are pushed for nested structures, and what is read is
 * left on the stack.
 */
public abstract class ParseCursor {
    public int position;
    /**
     * ArrayDeque rejects null elements, so nothing pushed onto this stack may be null.
     */
    public final ArrayDeque<Object> stack = new ArrayDeque<>();

    /** A frame opened at a position; inline frames share their parent's scope. */
    public static final class Frame {
        /**
         * start is the position where the frame opened; both fields are fixed once constructed.
         */
        public final int start;
        public final boolean inline;

        public Frame(int start, boolean inline) {
            this.start = start;
            this.inline = inline;
        }
    }

    public static Frame frame(int start, boolean inline) {
        return new Frame(start, inline);
    }

    public abstract void push(Frame frame, int depth);

    public abstract void skip();

    public abstract void read(DocumentType type, boolean whole);

    public abstract void finish();
}
