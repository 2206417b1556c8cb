package text;

import kotlin.text.StringsKt;

/** String comparison and building helpers (Kotlin's text functions, callable from Java). */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text with every occurrence of old replaced. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Null-safe equality, ignoring case when asked. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** The text repeated count times: 3 and "-" give "---". */
    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
