/*
 * Writes into a caller-supplied StringBuilder. printField formats one non-null field as "name:
 * value" and passes it to Output, which puts linePrefix before it when one is set. indent gives
 * the tab run for the current depth. fieldCount and depth are public counters that the caller
 * adjusts as it walks nested records.
 */
package app.format;

/**
 * Prints the named fields of a record as indented lines; every line starts with the output's
 * current line prefix.
 */
public final class FieldPrinter {
    /** Goes between two printed fields. */
    public static final String SEPARATOR = "\n";

    public final Output output;
    /** Fields printed so far at the current depth. */
    public int fieldCount;
    /** Nesting depth of the record being printed. */
    public int depth;

    public FieldPrinter(StringBuilder target) {
        this.output = new Output(target);
    }

    /** One tab per nesting level. */
    public String indent() {
        StringBuilder tabs = new StringBuilder();
        // Depth 2 gives two tabs; depth 0 or a negative depth gives an empty string.
        for (int i = 0; i < depth; i++) {
            tabs.append('\t');
        }
        return tabs.toString();
    }

    /** Writes "name: value"; a null value is not written and gives false. */
    public boolean printField(Object value, String name) {
        if (value == null) {
            return false;
        }
        output.write(name + ": " + value);
        return true;
    }

    /** The text written so far, with the prefix that the next line gets. */
    public static final class Output {
        public final StringBuilder target;
        public String linePrefix;

        public Output(StringBuilder target) {
            this.target = target;
        }

        public void write(String text) {
            // With a null prefix the text is written bare, so writing can start before any prefix
            // is set.
            if (linePrefix != null) {
                target.append(linePrefix);
            }
            target.append(text);
        }
    }
}
