/*
 * Supplies either the primary or the tertiary field of a BookingSearchView, chosen by kind and
 * read when get() is called.
 */
package app.settings;

import java.util.function.Supplier;

public final class PropertySupplier implements Supplier {
    public final int kind;
    public final BookingSearchView source;

    public PropertySupplier(BookingSearchView bookingSearchView, int i) {
        this.kind = i;
        // Both branches store the same view, so any int is accepted here.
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
        // Kind 0 gives primary; every other value, including 2 or negatives, gives tertiary.
        switch (this.kind) {
            case 0:
                return this.source.primary;
            default:
                return this.source.tertiary;
        }
    }
}
