/*
 * Holds one decode outcome as given. The fields are final, but rawBytes and metadata are kept by
 * reference, so later changes to them show through.
 */
package app.barcode;

import java.util.Map;

/**
 * A decoded barcode: its text, format, raw bytes and the extra facts found with it.
 */
public final class DecodeResult {
    public final String text;
    public final Object format;
    public final byte[] rawBytes;
    public final Map<MetadataType, Object> metadata;

    public DecodeResult(String text, Object format, byte[] rawBytes, Map<MetadataType, Object> metadata) {
        this.text = text;
        this.format = format;
        this.rawBytes = rawBytes;
        this.metadata = metadata;
    }
}
