/*
 * Turns names into keys that ignore word order. Splitter breaks a name into words of letters and
 * digits, and build lower-cases them, drops duplicates, sorts them and joins them.
 */
package lookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Builds the lookup key of a name from its parts: the parts, lower-cased and sorted, joined by
 * "_", so "Price Tax" and "tax-price" give the same key.
 */
public class KeyBuilder {
    public String build(Collection<?> parts) {
        // The TreeSet drops duplicates and sorts, so ["b", "A", "a"] gives "a_b".
        TreeSet<String> sorted = new TreeSet<>();
        for (Object part : parts) {
            sorted.add(String.valueOf(part).toLowerCase(Locale.US));
        }
        return String.join("_", sorted);
    }

    /** Splits a name into its words: runs of letters and digits. */
    public static final class Splitter {
        public static List<String> split(String name) {
            List<String> parts = new ArrayList<>();
            // A leading separator leaves an empty first piece, which is dropped: "-tax price"
            // gives [tax, price].
            for (String part : name.split("[^\\p{L}\\p{N}]+")) {
                if (!part.isEmpty()) {
                    parts.add(part);
                }
            }
            return parts;
        }
    }
}
