/*
 * Java-callable wrappers over the Kotlin parsers that return null instead of throwing on text that
 * is not a number.
 */
package app.text;

import kotlin.text.StringsKt;

/** Number parsing of typed amounts and quantities: null for text that is not a number. */
public final class NumberParser {

    private NumberParser() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /**
     * Values outside the int range also give null; for example, "3000000000" gives null.
     */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
