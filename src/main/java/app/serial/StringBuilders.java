/*
 * Appends the parts in order to the caller's builder, which is changed in place, and returns the
 * builder's whole text.
 */
package app.serial;

/** Finishes a receipt line: appends the parts to the builder and returns its text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
