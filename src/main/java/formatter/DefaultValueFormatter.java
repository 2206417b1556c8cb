/*
 * Builds a DecimalFormat pattern once from the digit count, then applies it to each float value.
 */
package formatter;

import app.chartformat.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats chart values with a fixed number of decimal digits and thousands grouping.
 */
public final class DefaultValueFormatter extends ValueFormatter {
    public final int digits;
    public final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        // Example: digits 2 gives "###,###,###,##0.00", so 1234.5f prints as 1,234.50; digits 0 or
        // less adds no decimal part.
        for (int i = 0; i < digits; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        // The float is widened to double before formatting.
        return this.format.format(value);
    }
}
