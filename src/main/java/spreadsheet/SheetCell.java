/*
 * Wraps a cell's kind and its raw text; every getter derives its result from that one string, so
 * the text, formula, number, date and boolean views all read the same value.
 */
package spreadsheet;

import java.util.Date;

/**
 * One cell of an imported sheet, read the way ProductMasterMain.formatCell reads it: the kind's
 * ordinal follows the spreadsheet cell types (1 number, 2 text, 3 formula, 4 blank, 5 boolean).
 */
public final class SheetCell {
    public enum Kind { NONE, NUMERIC, STRING, FORMULA, BLANK, BOOLEAN, ERROR }

    private final Kind kind;
    private final String text;

    public SheetCell(Kind kind, String text) {
        this.kind = kind;
        // Null text becomes an empty string, so the getters never see null and getPrice then
        // returns 0.
        this.text = text == null ? "" : text;
    }

    public Kind getBackground() {
        return kind;
    }

    /** Text of a text cell. */
    public String getLabel() {
        return text;
    }

    /** Formula of a formula cell. */
    public String getTitle() {
        return text;
    }

    /** Value of a number cell (0 when the text is not a number). */
    public double getPrice() {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number cell read as a spreadsheet date (days since 1899-12-30). */
    public Date getDate() {
        // 86400000 ms is one day: a value of 25569 maps to the epoch, so 25570 gives new
        // Date(86400000).
        return new Date(Math.round((getPrice() - 25569) * 86400000d));
    }

    /** Value of a boolean cell. */
    public boolean isEnabled() {
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }
}
