/*
 * A holder for FontInfo, an immutable description of one fetched font file that TypefaceFactory
 * reads.
 */
package fonts;

import android.net.Uri;

/**
 * Fonts fetched from a font provider.
 */
public final class FontContract {
    /** One fetched font file: where it is, and the fetch result (0 is OK). */
    public static final class FontInfo {
        public final Uri uri;
        /**
         * The index of the face inside a font collection file, passed to
         * Typeface.Builder.setTtcIndex.
         */
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;
        /**
         * TypefaceFactory skips any entry whose code is not 0.
         */
        public final int resultCode;

        public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }
    }
}
