/*
 * Wraps a ByteBuffer with a record's raw bytes; the reference is final, but the buffer's contents
 * and position are not fixed.
 */
package app.settings;

import java.nio.ByteBuffer;

/**
 * A record kept as its raw bytes (target); ReaderSupplier, FlagReaderSupplier and
 * FieldReaderSupplier read its fields at fixed offsets.
 */
public class CollapseUpdateListener {
    public final ByteBuffer target;

    public CollapseUpdateListener(ByteBuffer target) {
        this.target = target;
    }
}
