/*
 * Holds TypefaceCallback, a single-method sink for a fetched Typeface.
 */
package fonts;

import android.graphics.Typeface;

/**
 * Fetches downloadable fonts.
 */
public final class FontFetcher {
    /** Receives the fetched typeface. */
    public interface TypefaceCallback {
        void deliver(Typeface typeface);
    }
}
