package app.barcode;

import java.util.HashMap;

/**
 * Hints passed to a barcode search, by name.
 */
public final class DecodeHints extends HashMap<String, Object> {
}
