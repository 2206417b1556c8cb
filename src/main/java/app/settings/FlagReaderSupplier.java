/*
 * Reads one value from a CollapseUpdateListener's target through AppConfig on each get(), with
 * kind choosing among an int, a short and a zero test.
 */
package app.settings;

import config.AppConfig;

import java.util.function.Supplier;

public final class FlagReaderSupplier implements Supplier {
    public final int kind;
    public final CollapseUpdateListener source;

    public FlagReaderSupplier(CollapseUpdateListener collapseUpdateListener, int i) {
        this.kind = i;
        // Every branch stores the same listener, so kind is only consulted in get().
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
        // Kind 0 returns the int at 88 and kind 1 the short at 72. Any other kind yields true only
        // when the int at 96 equals zero.
        switch (this.kind) {
            case 0:
                return AppConfig.readInt(this.source.target, 88);
            case 1:
                return AppConfig.readShort(this.source.target, 72);
            default:
                return AppConfig.readInt(this.source.target, 96) == 0;
        }
    }
}
