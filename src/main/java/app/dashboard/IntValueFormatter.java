/*
 * Labels each bar with its y value cast to int, truncating toward zero: 4.8 shows as 4.
 */
package app.dashboard;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntValueFormatter extends ValueFormatter {
    @Override
    public final String getBarLabel(BarEntry point) {
        return String.valueOf((int) point.y);
    }
}
