/*
 * Supplies the source's current value for index 0; for any other index it supplies whether the
 * source is ready while its value is still null.
 */
package app.serial;

import java.util.function.Supplier;

public final class IndexedSupplier implements Supplier {
    public final int index;
    public final PendingValue source;

    public IndexedSupplier(PendingValue source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return source.current();
            default:
                return source.value == null && source.ready;
        }
    }
}
