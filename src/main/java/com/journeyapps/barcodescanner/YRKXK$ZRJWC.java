package com.journeyapps.barcodescanner;

/**
 * The barcode callback of a capture manager (this$0): each scan result is returned to the caller.
 */
public class YRKXK$ZRJWC {
    public final YRKXK this$0;

    public YRKXK$ZRJWC(YRKXK manager) {
        this.this$0 = manager;
    }
}
