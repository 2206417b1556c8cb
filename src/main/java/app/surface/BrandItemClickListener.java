/*
 * Tracks the users of one camera surface. useCount, guarded by lock, counts this surface's users.
 * The static counters tally surfaces created and surfaces in use across all instances. The
 * constructor raises totalCount, and decrementUseCount lowers useCount, lowering usedCount as well
 * when useCount reaches zero. terminationFuture is only held.
 */
package app.surface;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface the camera draws to while it is in use: how many users it has, whether it is closed,
 * and the future completed once it is terminated; the counts of all such surfaces are kept for
 * debugging.
 */
public class BrandItemClickListener {
    /**
     * Shared by every instance; this class only lowers usedCount, when a surface's own count goes
     * from 1 to 0.
     */
    public static final AtomicInteger usedCount = new AtomicInteger(0);
    /**
     * Raised once per construction and never lowered here, so it counts every surface ever built.
     */
    public static final AtomicInteger totalCount = new AtomicInteger(0);

    public final Object lock = new Object();
    public final Future<Void> terminationFuture;
    public boolean closed;
    public int useCount;

    public BrandItemClickListener(Future<Void> terminationFuture) {
        this.terminationFuture = terminationFuture;
        totalCount.incrementAndGet();
    }

    /** Logs the number of surfaces in use and in total. */
    public void printDebugCounts() {
        Log.d("DeferrableSurface", "Surface terminated[total_surfaces=" + totalCount.get() + ", used_surfaces=" + usedCount.get() + "](" + this + "}");
    }

    /** Gives up one use; the last use of a closed surface ends its use. */
    public void decrementUseCount() {
        synchronized (this.lock) {
            // Throws rather than let the count go negative; for example, a second decrement after
            // a single use throws here.
            if (this.useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            this.useCount--;
            // Only the step from 1 to 0 touches the global count, and it does not read closed.
            if (this.useCount == 0) {
                usedCount.decrementAndGet();
            }
        }
    }
}
