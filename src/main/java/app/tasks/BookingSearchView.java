/*
 * Abstract base with one flag, initialized, which starts false; because it is an AtomicBoolean,
 * threads can check and set it atomically.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A resource that is made ready once, before the first task that needs it runs
 * (CancellableCallRunnable sets initialized after a successful set-up).
 */
public abstract class BookingSearchView {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
}
