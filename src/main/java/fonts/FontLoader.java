/*
 * Static entry points for fonts. Bundled fonts load synchronously through ResourcesCompat, and
 * downloadable ones go to FontsContractCompat, whose two result callbacks FontCallback renames to
 * onFontLoaded and onFontLoadFailed.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Fonts of the app: bundled ones by resource id, downloadable ones by request. */
public final class FontLoader {

    /**
     * Private, so the class is only used statically.
     */
    private FontLoader() {
    }

    public static Typeface getFont(Context context, int fontRes) {
        // Loads on the calling thread; an id with no font resource makes ResourcesCompat throw
        // Resources.NotFoundException.
        return ResourcesCompat.getFont(context, fontRes);
    }

    /** Asks the font provider for the font; the callback runs on the handler's thread. */
    public static void requestFont(Context context, FontRequest request, FontCallback callback, Handler handler) {
        // Returns at once; the outcome reaches callback later, through handler.
        FontsContractCompat.requestFont(context, request, callback, handler);
    }

    /** Told when a requested font has arrived, or why it could not be had. */
    public abstract static class FontCallback extends FontsContractCompat.FontRequestCallback {

        public abstract void onFontLoaded(Typeface typeface);

        /**
         * reason is one of the FAIL_REASON codes from FontsContractCompat.FontRequestCallback.
         */
        public abstract void onFontLoadFailed(int reason);

        /**
         * Final, so subclasses see only the renamed methods and cannot bypass them.
         */
        @Override
        public final void onTypefaceRetrieved(Typeface typeface) {
            onFontLoaded(typeface);
        }

        @Override
        public final void onTypefaceRequestFailed(int reason) {
            onFontLoadFailed(reason);
        }
    }
}
