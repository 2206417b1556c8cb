/*
 * Static helpers for inflating rows, measuring trimmed text, checking text containment, and small
 * string builds. The inflate overload that takes a name checks parent first and then defers to the
 * plain overload, which takes its LayoutInflater from the parent's context.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

/** Small view and text helpers shared by the adapters, the forms and the search boxes. */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** Inflates a row layout for the parent; name is the parameter name reported when parent is null. */
    public static View inflate(ViewGroup parent, String name, int layout, ViewGroup root, boolean attachToRoot) {
        // A null parent throws NullPointerException with the name as its message, before any
        // inflation.
        Objects.requireNonNull(parent, name);
        return inflate(parent, layout, root, attachToRoot);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent, while the new view may attach to root instead; the two
        // need not be the same group.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Length of the field's text without leading and trailing blanks. */
    public static int textLength(TextView field) {
        // Whitespace-only text counts as 0; for example, "  ab " gives 2.
        return String.valueOf(field.getText()).trim().length();
    }

    /** True when the item text (already lower case) contains the typed query, in any case. */
    public static boolean containsText(CharSequence query, String item) {
        // Only the query is lower-cased, so the item must already be lower case; "Rice" never
        // matches "ri".
        return item.contains(String.valueOf(query).toLowerCase());
    }

    public static StringBuilder joinFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Shows the number followed by the suffix, for example 15 and " %" give "15 %". */
    public static void setSuffixText(int value, TextView view, String suffix) {
        // Plain int concatenation with no grouping, so 1500 and " %" give "1500 %".
        view.setText(value + suffix);
    }

    public static String appendValue(long value, String prefix) {
        // The prefix comes first; for example, "Qty: " and 3 give "Qty: 3".
        return prefix + value;
    }
}
