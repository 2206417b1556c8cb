/*
 * The base for greyscale images: subclasses give row and whole-image access, and the matrix holds
 * width times height bytes, with pixel x of row y at y times width plus x.
 */
package app.barcode;

/**
 * A greyscale image to find barcodes in: width by height luminance bytes.
 */
public abstract class LuminanceSource {
    public final int width;
    public final int height;

    protected LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Row y of the image, in row if it is large enough, else in a new array. */
    public abstract byte[] getRow(byte[] row, int y);

    /** The whole image, row after row. */
    public abstract byte[] getMatrix();
}
