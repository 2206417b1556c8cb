/*
 * FormatException subtype that carries only a message.
 */
package app.blocks;

import app.formats.FormatException;

public final class UnsupportedFormatException extends FormatException {
    public UnsupportedFormatException(final String message) {
        super(message);
    }
}
