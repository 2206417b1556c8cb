/*
 * Reads one value from the target of a CollapseUpdateListener through AppConfig each time get() is
 * called. Kind picks which read is made, so one instance always returns the same kind of value.
 */
package app.settings;

import config.AppConfig;

import java.util.function.Supplier;

public final class FieldReaderSupplier implements Supplier {
    public final int kind;
    public final CollapseUpdateListener source;

    public FieldReaderSupplier(CollapseUpdateListener collapseUpdateListener, int i) {
        this.kind = i;
        // All branches store the same listener, so any int is accepted as kind.
        switch (i) {
            case 1:
                this.source = collapseUpdateListener;
                return;
            case 2:
                this.source = collapseUpdateListener;
                return;
            default:
                this.source = collapseUpdateListener;
                return;
        }
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kind 0 returns the int read at 68, and kind 1 a Boolean that is true only when the int
        // at 92 is zero. Any other kind returns the short read at 76.
        switch (this.kind) {
            case 0:
                return AppConfig.readInt(this.source.target, 68);
            case 1:
                return AppConfig.readInt(this.source.target, 92) == 0;
            default:
                return AppConfig.readShort(this.source.target, 76);
        }
    }
}
