/*
 * Centres receipt text in a column of spaces.
 */
package app.receipt;

/** Receipt column formatting. */
public final class PrintFormat {
    private PrintFormat() {
    }

    /**
     * Centres the text in a column of the given width, with the odd space of padding at the end;
     * a text at least as wide as the column is returned as it is.
     */
    public static String centerTextC(int width, String text) {
        // For example, width 10 and the text abc give a padding of 7: 3 spaces before and 4 after.
        // A negative difference becomes 0, and a null text throws NullPointerException here.
        int padding = Math.max(width - text.length(), 0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < padding / 2; i++) {
            sb.append(' ');
        }
        sb.append(text);
        for (int i = 0; i < padding - padding / 2; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
