/*
 * Axis labels show the value cast to int, truncating toward zero: -2.7 becomes -2.
 */
package app.dashboard;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class WholeNumberAxisFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float f) {
        return String.valueOf((int) f);
    }
}
