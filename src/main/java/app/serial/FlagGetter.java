/*
 * Gives on each get call a boolean read live from the target's flags through
 * SettingsModel.intCodec, so it reflects the flags at the moment of the call.
 */
package app.serial;

import app.settings.SettingsModel;

import java.util.function.Supplier;

/**
 * Reads one named property of a record for display; kind 18 gives whether a SettingsModel shows icons only.
 */
public final class FlagGetter implements Supplier<Object> {
    public final Object target;
    public final int kind;

    public FlagGetter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any other kind fails at once with IllegalStateException; a target that is not a
        // SettingsModel fails at the cast with ClassCastException.
        if (this.kind != 18) {
            throw new IllegalStateException("No property of kind " + this.kind);
        }
        SettingsModel entry = (SettingsModel) this.target;
        return app.settings.SettingsModel.intCodec.isSet(entry.flags);
    }
}
