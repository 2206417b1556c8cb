/*
 * Supplies either the start or the end of a BookingSearchView, selected by kind. The value is read
 * when get() runs, not captured at construction.
 */
package app.settings;

import java.util.function.Supplier;

public final class BoxAxisSupplier implements Supplier {
    public final int kind;
    public final BookingSearchView source;

    /**
     * All branches assign the same view, so the kind value never changes what is stored here.
     */
    public BoxAxisSupplier(BookingSearchView bookingSearchView, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.source = bookingSearchView;
                return;
            default:
                this.source = bookingSearchView;
                return;
        }
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Only kind 0 returns start; any other kind falls through to end.
        switch (this.kind) {
            case 0:
                return this.source.start;
            default:
                return this.source.end;
        }
    }
}
