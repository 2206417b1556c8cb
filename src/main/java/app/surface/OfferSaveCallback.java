/*
 * Static helper that walks a raw list and gives up one use of each element.
 */
package app.surface;

import java.util.List;

/**
 * Operations on lists of camera surfaces.
 */
public final class OfferSaveCallback {
    private OfferSaveCallback() {
    }

    /** Gives up one use of each surface of the list. */
    public static void decrementAll(List surfaces) {
        // Each element is cast to the surface type. A non-surface element throws
        // ClassCastException, and an unbalanced surface throws partway through, leaving the
        // earlier surfaces decremented.
        for (Object surface : surfaces) {
            ((BrandItemClickListener) surface).decrementUseCount();
        }
    }
}
