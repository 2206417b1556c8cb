/*
 * Gives on each get call the tags field of a FieldEntry target, read at the time of the call, once
 * kind is confirmed as 17.
 */
package app.serial;

import app.settings.FieldEntry;

import java.util.function.Supplier;

/**
 * Reads one named property of a record for display; kind 17 gives the formula of a FieldEntry.
 */
public final class FormulaSupplier implements Supplier<Object> {
    public final Object target;
    public final int kind;

    public FormulaSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any other kind throws IllegalStateException; a target of another class throws
        // ClassCastException at the cast.
        if (this.kind != 17) {
            throw new IllegalStateException("No property of kind " + this.kind);
        }
        FieldEntry entry = (FieldEntry) this.target;
        return entry.tags;
    }
}
