/*
 * Checked IOException subtype that carries only a message.
 */
package app.blocks;

import java.io.IOException;

public final class ParseFailure extends IOException {
    public ParseFailure(final String message) {
        super(message);
    }
}
