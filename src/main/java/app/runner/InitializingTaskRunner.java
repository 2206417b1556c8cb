/*
 * Holds a Provider, fixed at construction, whose zzc() makes a value, beside a mutable initValue
 * that stays null until something assigns it.
 */
package app.runner;

import app.tasks.BookingSearchView;

/** A resource whose set-up asks its provider for the value it works with (initValue). */
public class InitializingTaskRunner extends BookingSearchView {
    public final Provider provider;
    public Object initValue;

    public InitializingTaskRunner(Provider provider) {
        this.provider = provider;
    }

    /** Makes the value the resource works with. */
    public interface Provider {
        Object zzc();
    }
}
