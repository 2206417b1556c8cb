/*
 * Reads one of four values from a CollapseUpdateListener's target through AppConfig, with kind
 * selecting the read. The read happens on every get() call, so nothing is cached between calls.
 */
package app.settings;

import config.AppConfig;

import java.util.function.Supplier;

public final class ReaderSupplier implements Supplier {
    public final int kind;
    public final CollapseUpdateListener source;

    public ReaderSupplier(CollapseUpdateListener collapseUpdateListener, int i) {
        this.kind = i;
        // Each branch assigns the same listener, so any int is accepted as kind.
        switch (i) {
            case 1:
                this.source = collapseUpdateListener;
                return;
            case 2:
                this.source = collapseUpdateListener;
                return;
            case 3:
                this.source = collapseUpdateListener;
                return;
            default:
                this.source = collapseUpdateListener;
                return;
        }
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kind 0 returns the int at 64, and kind 1 is true only when the int at 100 is zero. Kind
        // 2 returns the short at 74, and every other kind the int at 80 narrowed to short.
        switch (this.kind) {
            case 0:
                return AppConfig.readInt(this.source.target, 64);
            case 1:
                return AppConfig.readInt(this.source.target, 100) == 0;
            case 2:
                return AppConfig.readShort(this.source.target, 74);
            default:
                // The cast keeps only the low 16 bits, so 70000 becomes 4464 and 40000 becomes
                // -25536.
                return (short) AppConfig.readInt(this.source.target, 80);
        }
    }
}
