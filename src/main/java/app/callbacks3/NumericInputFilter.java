/*
 * Input filter with two rules chosen by the constructor argument: kind 0 keeps the field's integer
 * value within 0 to 100, and any other kind lets through only digits and dots. Under the
 * InputFilter contract, returning null accepts the edit and returning "" discards it.
 */
package app.callbacks3;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

public final class NumericInputFilter implements InputFilter {
    public final int kind;

    public NumericInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        String result = null;
        switch (this.kind) {
            case 0: {
                // Rejects input that would make the whole value an integer outside 0..100
                String prefix = spanned.toString().substring(0, dstart);
                CharSequence inserted = charSequence.subSequence(start, end);
                String suffix = spanned.toString().substring(dend);
                // The edit is judged by the text it would produce, so "10" with "5" typed at the
                // end gives "105" and is refused. Text that is not an integer, such as "" or
                // "1.5", parses to null and is accepted.
                Integer value = StringsKt.toIntOrNull(prefix + inserted + suffix);
                return value != null && !new IntRange(0, 100).contains(value.intValue()) ? "" : result;
            }
            default: {
                // Only digits and '.' are accepted
                for (; start < end; start++) {
                    // One bad character discards the whole inserted chunk, so pasting "12a"
                    // inserts nothing.
                    if (!Character.isDigit(charSequence.charAt(start)) && charSequence.charAt(start) != '.') {
                        result = "";
                        break;
                    }
                }
                return result;
            }
        }
    }
}
