/*
 * Reads four shorts from the input in field order, so the body needs eight bytes; firstValue comes
 * from the first two of them and fourthValue from the last two.
 */
package app.serial;

/**
 * A record body of four 16-bit values, read in stream order; FieldSupplier lists them for display
 * by index.
 */
public final class ProductXYAdapter {
    public short firstValue;
    public short secondValue;
    public short thirdValue;
    public short fourthValue;

    public ProductXYAdapter(RecordInput input) {
        this.firstValue = input.readShort();
        this.secondValue = input.readShort();
        this.thirdValue = input.readShort();
        this.fourthValue = input.readShort();
    }
}
