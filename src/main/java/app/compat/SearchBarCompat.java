package app.compat;

import android.adservices.measurement.DeletionRequest;

import com.google.android.material.search.SearchBar;

/**
 * Helpers around newer platform APIs.
 */
public final class SearchBarCompat {

    // Sets the left and right handwriting bounds offsets; top and bottom are zero.
    public static void setHandwritingOffsets(SearchBar bar, float offsetX, float offsetY) {
        // The second and fourth arguments are the top and bottom offsets, which are always zero
        // here.
        bar.setHandwritingBoundsOffsets(offsetX, 0f, offsetY, 0f);
    }

    /**
     * Creates and discards a {@link DeletionRequest.Builder}.
     */
    public static void preloadDeletionRequest() {
        // The builder is discarded at once, so this call has no other effect.
        new DeletionRequest.Builder();
    }
}
