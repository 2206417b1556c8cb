/*
 * Gives on each get call a boolean read live from a SettingsModel target's flags, the same field
 * FlagGetter reads, but through SettingsModel.byteCodec instead of intCodec.
 */
package app.serial;

import app.settings.SettingsModel;

import java.util.function.Supplier;

/**
 * Reads one named property of a record for display; kind 15 gives whether a SettingsModel reverses its icon order.
 */
public final class OptionGetter implements Supplier<Object> {
    public final Object target;
    public final int kind;

    public OptionGetter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any other kind throws IllegalStateException, and a target that is not a SettingsModel
        // throws ClassCastException at the cast.
        if (this.kind != 15) {
            throw new IllegalStateException("No property of kind " + this.kind);
        }
        SettingsModel entry = (SettingsModel) this.target;
        return app.settings.SettingsModel.byteCodec.isSet(entry.flags);
    }
}
