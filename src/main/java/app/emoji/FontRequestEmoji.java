/*
 * Fetches an emoji font through a FontRequest. MetadataLoader keeps the application context, the
 * request and the loader callback, asks FontsContractCompat for the matching fonts and turns the
 * first match into a FontContract.FontInfo. A non-OK status or an empty result ends the fetch with
 * a RuntimeException. cleanUp clears the callback under the same lock that guards it.
 */
package app.emoji;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import fonts.FontContract;

/**
 * Emoji fonts fetched through a font request.
 */
public final class FontRequestEmoji {
    private FontRequestEmoji() {
    }

    /**
     * Loads the emoji font of a font request: the lock guards the callback, which is told of the
     * result; cleanUp() drops the callback once loading is over.
     */
    public static class MetadataLoader {
        public final Context context;
        public final FontRequest request;
        public final Object lock = new Object();
        public EmojiLoading.LoaderCallback callback;

        public MetadataLoader(Context context, FontRequest request, EmojiLoading.LoaderCallback callback) {
            // The loader keeps the application context rather than the one it was given, which may
            // be an activity.
            this.context = context.getApplicationContext();
            this.request = request;
            this.callback = callback;
        }

        /** Fetches the font of the request: the first font found, with the result code of the fetch. */
        public FontContract.FontInfo retrieveFontInfo() throws PackageManager.NameNotFoundException {
            // Passing null as the cancellation signal leaves the fetch uncancellable; the call
            // returns only once the font provider has answered.
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(this.context, null, this.request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            // Only the first font is used, and its own per-font result code is carried over
            // unchanged.
            FontsContractCompat.FontInfo font = fonts[0];
            return new FontContract.FontInfo(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
        }

        /** Ends loading: the callback is dropped. */
        public void cleanUp() {
            synchronized (this.lock) {
                this.callback = null;
            }
        }
    }
}
