/*
 * Supplies one of two fields of a BookingSearchView, chosen by the kind fixed at construction. The
 * field is read on every get() call, so later changes to the view show through.
 */
package app.settings;

import java.util.function.Supplier;

public final class BookingFieldSupplier implements Supplier {
    public final int kind;
    public final BookingSearchView source;

    /**
     * Every branch stores the same view, so any int is accepted as kind and only get() acts on it.
     */
    public BookingFieldSupplier(BookingSearchView bookingSearchView, int i) {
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
        // Kind 0 yields secondary; every other value, negatives included, yields hint.
        switch (this.kind) {
            case 0:
                return this.source.secondary;
            default:
                return this.source.hint;
        }
    }
}
