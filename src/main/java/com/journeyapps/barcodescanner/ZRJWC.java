package com.journeyapps.barcodescanner;

import android.content.Context;

/**
 * The scanner's camera preview: MJVWH restarts it after the display rotated, so the camera opens
 * again with the new orientation.
 */
public class ZRJWC extends CameraPreview {
    public ZRJWC(Context context) {
        super(context);
    }

    public static void MJVWH(ZRJWC preview) {
        if (preview.isActive()) {
            preview.pause();
            preview.resume();
        }
    }

    /** Told when the display rotates: the preview (this$0) is restarted. */
    public static class OWXEP {
        public final ZRJWC this$0;

        public OWXEP(ZRJWC preview) {
            this.this$0 = preview;
        }
    }
}
