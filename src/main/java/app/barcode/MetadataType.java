package app.barcode;

/**
 * Kinds of extra facts found with a decoded barcode.
 */
public enum MetadataType {
    /** Rotation of the image in degrees (an Integer). */
    ORIENTATION,
    /** The raw byte segments of the code (an Iterable of byte[]). */
    BYTE_SEGMENTS,
    /** The error correction level of the code (a String). */
    ERROR_CORRECTION_LEVEL,
    /** The extension of a UPC/EAN code (a String). */
    UPC_EAN_EXTENSION
}
