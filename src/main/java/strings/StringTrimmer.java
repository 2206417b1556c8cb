/*
 * Gives Java callers static access to Kotlin's text functions, passing their default arguments
 * explicitly.
 */
package strings;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers of the forms, receipts and lookups (Kotlin's text functions, callable from Java). */
public final class StringTrimmer {

    private StringTrimmer() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The part before the first delimiter, or the whole text when there is none: "Tea(5)" and "(" give "Tea". */
    public static String substringBefore(String text, String delimiter) {
        // The third argument is what comes back when the delimiter is absent, here the text
        // itself.
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The text padded at its end with the character to the length. */
    public static String padEnd(String text, int length, char padChar) {
        // Text already at or past the length comes back unchanged; padEnd("Tea", 5, '.') gives
        // "Tea..".
        return StringsKt.padEnd(text, length, padChar);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // false and 0 mean case-sensitive matching and no limit on the number of parts.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
