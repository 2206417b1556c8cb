/*
 * Serves two properties from one class: on each get call kind 9 yields the recordData and kind 4
 * the continuedData of a RecordDataPacket target.
 */
package app.serial;

import java.util.function.Supplier;

/**
 * Reads one named property of a record for display; kind 4 gives the continued data of a
 * RecordDataPacket, kind 9 its record data.
 */
public final class PropertySupplier implements Supplier<Object> {
    public final Object target;
    public final int kind;

    public PropertySupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind is checked before the cast, so a wrong kind throws IllegalStateException whatever
        // the target is.
        if (this.kind != 4 && this.kind != 9) {
            throw new IllegalStateException("No property of kind " + this.kind);
        }
        RecordDataPacket entry = (RecordDataPacket) this.target;
        // Kind can only be 4 or 9 here, so any kind but 9 means 4.
        return this.kind == 9 ? entry.recordData : entry.continuedData;
    }
}
