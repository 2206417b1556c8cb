/*
 * Joins strings through one StringBuilder. concat starts a new builder and hands it to appendAll,
 * which appends each part in order and returns that same builder.
 */
package text;

/** String joining of the billing summary rows: "(size unit)" and "name (variant)" labels. */
public final class StringConcat {
    private StringConcat() {
    }

    /** Appends the parts in order to the builder and returns it. */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        // No parts leaves the builder unchanged, so concat() gives an empty string.
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The parts joined in order, as string concatenation writes them ("null" for a null part). */
    public static String concat(String... parts) {
        return appendAll(new StringBuilder(), parts).toString();
    }
}
