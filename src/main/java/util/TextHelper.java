/*
 * concat appends each part to one StringBuilder in order. setCountText writes the prefix and the
 * count as a single string into a TextView.
 */
package util;

import android.widget.TextView;

/** Text helpers of the kiosk screen: joined strings and "prefix + count" labels. */
public final class TextHelper {
    private TextHelper() {
    }

    /** Joins the parts in order; a null part is written as "null", as string concatenation does. */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Shows the prefix followed by the number, for example "Total Items: 3". */
    public static void setCountText(int count, TextView view, String prefix) {
        // A null prefix shows as "null" followed by the count.
        view.setText(prefix + count);
    }
}
