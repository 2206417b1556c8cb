/*
 * value is fixed at construction, while rowNumber stays public and mutable so it can be changed
 * afterwards.
 */
package barcode;

/**
 * One codeword read from a 2D barcode: its value and the row it was found in.
 */
public final class CodewordEntry {
    public final int value;
    public int rowNumber;

    public CodewordEntry(int value, int rowNumber) {
        this.value = value;
        this.rowNumber = rowNumber;
    }
}
