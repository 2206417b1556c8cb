/*
 * Builds an XML document as text in the StringBuilder of one Cursor. Text goes in at the cursor
 * position, which moves only when advance is called.
 */
package officedoc;

/** Writes text into an XML document at a cursor. */
public final class XmlTextWriter {

    /** Where the next text goes in the document being written. */
    public static final class Cursor {
        private final StringBuilder document = new StringBuilder();
        private int position;
        private boolean inAttribute;

        /** True before the document element has been started. */
        public boolean isBeforeDocument() {
            // True whenever nothing has been inserted yet, since the test is simply whether the
            // buffer is empty.
            return document.length() == 0;
        }

        /** True while an attribute is being written. */
        public boolean isInAttribute() {
            return inAttribute;
        }

        /** Inserts the characters start..start+length of the text at the cursor. */
        public void insert(String text, int start, int length) {
            // Inserts without moving position, so the caller must advance by length to write after
            // it; for example, inserting "cd" and then "ab" without advancing gives "abcd". start
            // plus length must not exceed text's length, or StringBuilder throws
            // IndexOutOfBoundsException.
            document.insert(position, text, start, start + length);
        }

        /** Moves the cursor forward. */
        public void advance(int count) {
            // position must stay between 0 and the document length, or the next insert throws
            // IndexOutOfBoundsException.
            position += count;
        }

        @Override
        public String toString() {
            return document.toString();
        }
    }

    /**
     * The writer's single cursor, created with the writer and never replaced.
     */
    public final Cursor cursor = new Cursor();
}
