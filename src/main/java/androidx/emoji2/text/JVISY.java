package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import fonts.FontContract;

/**
 * Emoji fonts fetched through a font request.
 */
public final class JVISY {
    private JVISY() {
    }

    /**
     * Loads the emoji font of a font request: the lock (TLZEC) guards the callback (EFSGY), which
     * is told of the result; PSCEA() drops the callback once loading is over.
     */
    public static class YRKXK {
        public final Context MJVWH;
        public final FontRequest request;
        public final Object TLZEC = new Object();
        public OWXEP.BENJG EFSGY;

        public YRKXK(Context context, FontRequest request, OWXEP.BENJG callback) {
            this.MJVWH = context.getApplicationContext();
            this.request = request;
            this.EFSGY = callback;
        }

        /** Fetches the font of the request: the first font found, with the result code of the fetch. */
        public FontContract.FontInfo OEQQN() throws PackageManager.NameNotFoundException {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(this.MJVWH, null, this.request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            FontsContractCompat.FontInfo font = fonts[0];
            return new FontContract.FontInfo(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
        }

        /** Ends loading: the callback is dropped. */
        public void PSCEA() {
            synchronized (this.TLZEC) {
                this.EFSGY = null;
            }
        }
    }
}
