/*
 * Converts a value to Boolean through the shared instance. A Boolean passes through unchanged;
 * anything else has its string form compared exactly against "true", "1", "false" and "0".
 */
package builtin;

import api.Converter;

/**
 * The built-in boolean type: converts "true"/"1" and "false"/"0" (or a Boolean) to a Boolean.
 */
public final class Base64ImageDecoder implements Converter {
    public static final Base64ImageDecoder instance = new Base64ImageDecoder();

    private Base64ImageDecoder() {
    }

    @Override
    public Object convert(Object value) {
        if (value instanceof Boolean) {
            return value;
        }
        // A null value becomes "null" and matches nothing, and so does "TRUE"; both end in a
        // ValueException.
        String text = String.valueOf(value);
        if (text.equals("true") || text.equals("1")) {
            return Boolean.TRUE;
        }
        if (text.equals("false") || text.equals("0")) {
            return Boolean.FALSE;
        }
        throw new app.value.ValueException("boolean", new Object[]{value});
    }
}
