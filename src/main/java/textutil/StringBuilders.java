/*
 * Creates a StringBuilder that already holds the given text, ready for more appends.
 */
package textutil;

/**
 * String builder helpers.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder startingWith(String text) {
        return new StringBuilder(text);
    }
}
