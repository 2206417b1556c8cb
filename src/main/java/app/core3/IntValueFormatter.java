/*
 * Chart labels show the value cast to int, which truncates toward zero, so 2.9 shows as 2 and -2.9
 * as -2.
 */
package app.core3;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** Formats a value as its integer part. */
public final class IntValueFormatter extends ValueFormatter {

    @Override
    public final String getFormattedValue(float f) {
        return String.valueOf((int) f);
    }
}
