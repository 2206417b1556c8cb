/*
 * Holds a printer reference and stacks of byte-array settings. Its static helpers return a new
 * array one entry shorter or longer.
 */
package printer;

import app.printer.ThermalPrinter;

public final class PrinterState {

    public ThermalPrinter printer;
    public byte[][] alignState;
    public byte[][] boldState;
    public byte[][] underlineState;
    public byte[][] spacingState;
    public byte[][] fontState;
    public byte[][] printMode;
    public static final String[] alignmentCodes = {"L", "C", "R"};
    public static final String[] styleNames = {"font", "b", "u"};
    public static String activeFont;

    /**
     * Returns a copy without the last entry. An empty array is returned as is, so removing never
     * throws.
     */
    public static byte[][] removeLast(byte[][] source) {
        int count = source.length;
        if (count == 0) {
            return source;
        } else {
            byte[][] trimmed = new byte[count - 1][];
            System.arraycopy(source, 0, trimmed, 0, count - 1);
            return trimmed;
        }
    }

    /**
     * Returns a new array with entry at the end and leaves source unchanged, so callers must keep
     * the result.
     */
    public static byte[][] appendEntry(byte[][] source, byte[] entry) {
        byte[][] result = new byte[source.length + 1][];
        System.arraycopy(source, 0, result, 0, source.length);
        result[source.length] = entry;
        return result;
    }
}
