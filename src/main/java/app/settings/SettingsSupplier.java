/*
 * Supplies either the IconSet or the element array of a SettingsModel, chosen by kind.
 */
package app.settings;

import java.util.function.Supplier;

public final class SettingsSupplier implements Supplier {
    public final int kind;
    public final SettingsModel source;

    public SettingsSupplier(SettingsModel settingsModel, int i) {
        this.kind = i;
        // Both branches store the same model, so kind only matters in get().
        switch (i) {
            case 1:
                this.source = settingsModel;
                return;
            default:
                this.source = settingsModel;
                return;
        }
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kind 0 returns data; any other kind returns the elements array itself, so callers share
        // and can change the model's array.
        switch (this.kind) {
            case 0:
                return this.source.data;
            default:
                return this.source.elements;
        }
    }
}
