/*
 * Gives on each get call the type field of a FieldEntry target, read at the time of the call, once
 * kind is confirmed as 19.
 */
package app.serial;

import app.settings.FieldEntry;

import java.util.function.Supplier;

/**
 * Reads one named property of a record for display; kind 19 gives the type byte of a FieldEntry.
 */
public final class TypeSupplier implements Supplier<Object> {
    public final Object target;
    public final int kind;

    public TypeSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any other kind throws IllegalStateException; a target of another class throws
        // ClassCastException at the cast.
        if (this.kind != 19) {
            throw new IllegalStateException("No property of kind " + this.kind);
        }
        FieldEntry entry = (FieldEntry) this.target;
        return entry.type;
    }
}
