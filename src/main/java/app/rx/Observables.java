/*
 * Holds static helpers only, since the private constructor blocks instances; just() builds a new
 * CallbackEntry around the value on every call.
 */
package app.rx;

import app.entry.CallbackEntry;

/** Entries of a result sequence. */
public final class Observables {
    private Observables() {
    }

    /** An entry that holds just the given value. */
    public static CallbackEntry just(Object value) {
        return new CallbackEntry(value);
    }
}
