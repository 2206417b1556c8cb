/*
 * Gives on each get call the position field of a PositionedElement target, read at the time of the
 * call, once kind is confirmed as 28.
 */
package app.serial;

import app.settings.PositionedElement;

import java.util.function.Supplier;

/**
 * Reads one named property of a record for display; kind 28 gives the position of a PositionedElement.
 */
public final class PropertyGetter implements Supplier<Object> {
    public final Object target;
    public final int kind;

    public PropertyGetter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any other kind throws IllegalStateException; a target of another class throws
        // ClassCastException at the cast.
        if (this.kind != 28) {
            throw new IllegalStateException("No property of kind " + this.kind);
        }
        PositionedElement entry = (PositionedElement) this.target;
        return entry.position;
    }
}
