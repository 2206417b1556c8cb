/*
 * Builds one string from any Iterable: the prefix, then each item's text with the separator
 * between items, then the postfix.
 */
package text;

/**
 * Joins items into one text, e.g. ["a", "b"] with ", " gives "a, b".
 */
public final class Joining {
    /**
     * Items are written with String.valueOf, between the separator; a null prefix or postfix adds
     * nothing, and transform, when it is a kotlin Function1, turns each item into its text first.
     */
    @SuppressWarnings("unchecked")
    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              Object transform, int defaultsMask) {
        StringBuilder out = new StringBuilder();
        if (prefix != null) {
            out.append(prefix);
        }
        boolean first = true;
        // first keeps the separator off the front. An empty Iterable gives only prefix plus
        // postfix, and a single item gives no separator at all.
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            first = false;
            // A transform that is not a Function1, null included, leaves each item unchanged, so a
            // null item is written as "null".
            Object text = transform instanceof kotlin.jvm.functions.Function1
                    ? ((kotlin.jvm.functions.Function1<Object, Object>) transform).invoke(item) : item;
            out.append(String.valueOf(text));
        }
        if (postfix != null) {
            out.append(postfix);
        }
        return out.toString();
    }
}
