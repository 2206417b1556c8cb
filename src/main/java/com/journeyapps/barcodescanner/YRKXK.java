package com.journeyapps.barcodescanner;

/**
 * The capture manager of the scan screen: the activity it runs in (MJVWH) and whether the scanned
 * image's path is returned with the result (TLZEC). MJVWH() closes the screen.
 */
public class YRKXK {
    public final CaptureActivity MJVWH;
    public boolean TLZEC;

    public YRKXK(CaptureActivity activity) {
        this.MJVWH = activity;
    }

    /** Closes the scan screen. */
    public void MJVWH() {
        this.MJVWH.finish();
    }
}
