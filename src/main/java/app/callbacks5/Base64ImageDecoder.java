package app.callbacks5;

/**
 * The barcode scanner whose detected barcode lists the scanner callbacks pass on (kind 0 of
 * {@link MultiCallback}).
 */
public class Base64ImageDecoder {
}
